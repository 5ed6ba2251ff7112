package unnamed;

/**
 * One round of the bitsliced cipher: rewrites the words of its CipherState in place.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
