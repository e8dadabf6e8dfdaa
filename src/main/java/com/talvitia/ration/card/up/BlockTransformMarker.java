package com.talvitia.ration.card.up;

/** Selects BitslicedBlockTransform's public constructor; it is never dereferenced. */
public final class BlockTransformMarker {
}
