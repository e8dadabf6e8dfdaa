package com.talvitia.ration.card.up;

/** The key argument of BitsliceCipher's public constructor; the cipher does not read it. */
public final class CipherKey {
}
