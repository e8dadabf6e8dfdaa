package com.talvitia.ration.card.up;

/** A transform that runs its fixed network once per call. */
public interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
