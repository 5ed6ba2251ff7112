/*
 * Applies a fixed network of bitwise AND, OR, XOR and AND-NOT steps to the numbered word fields of
 * a CipherState, updating them in place. The code uses no shifts, arithmetic or branches, so each
 * bit position of every word is computed independently of all the others. The work runs as a
 * series of chains. A few inputs are first folded into one word, such as word84, word61, word9,
 * word154, word135 or word129. A burst of gates then combines that word with others, and the
 * results are XORed into target words that later chains read. Many fields are reused as scratch
 * and hold different intermediate values at different points, so the statements only give the
 * right result in their exact order.
 */
package unnamed;

/**
 * Implements BlockTransform through transform alone, and both the class and transform are final, so a
 * subclass cannot change the order of the gates.
 */
final class BitslicePermutation implements BlockTransform {

    /**
     * The caller's CipherState reference, kept rather than copied. Every transform call changes words
     * that any other holder of this object sees, and a second call starts from the first call's
     * output.
     */
    private final CipherState state;

    /**
     * Stores the reference with no check, so a null state is accepted here and only fails on the
     * first transform with a NullPointerException.
     */
    BitslicePermutation(CipherState state) {
        this.state = state;
    }

    // Mixes the bitsliced state words in place; the byte arrays are not read or written.
    @Override
    public final void transform(byte[] in, byte[] out) {
        // Since the arrays are ignored, either may be null or of any length, and the whole result
        // lives in the state words. These steps fold word133, word98 and word96 into word84 and
        // then word150. For one lane with word166=0 and word133=1, the XOR gives 1, and with
        // word62=1 the AND-NOT step gives 1 AND NOT 1 = 0.
        state.word166 ^= state.word133;
        state.word166 = state.word62 & ~state.word166;
        state.word96 ^= state.word98;
        state.word164 ^= state.word96;
        state.word68 ^= state.word164;
        state.word166 ^= state.word68;
        state.word84 ^= state.word166;
        state.word150 ^= state.word84;
        // word166 can be reused from here because its previous value has already gone into word84.
        // The following gates mainly read word29, word21, word37, word84, word150, word5 and
        // word121, plus the incoming word151, word125 and word90. They fold their results into
        // word108, word149 and word34.
        state.word166 = state.word29 | state.word150;
        state.word68 = state.word37 ^ state.word84;
        state.word151 ^= state.word68;
        state.word151 = state.word151 & ~state.word29;
        // (word21 OR word68) XOR word68 clears every lane set in word68, which leaves word21 AND
        // NOT word68. The OR with word29 then gives word29 OR (word21 AND NOT word68).
        state.word164 = state.word21 | state.word68;
        state.word164 ^= state.word68;
        state.word164 = state.word29 | state.word164;
        state.word96 = state.word37 & ~state.word84;
        // word96 is word37 AND NOT word84, so OR-ing word84 back in gives word37 OR word84. With
        // word37=0 and word84=1 the lane is 1; with both 0 it is 0.
        state.word133 = state.word96 | state.word84;
        state.word133 = state.word133 & ~state.word21;
        state.word133 ^= state.word84;
        state.word125 ^= state.word96;
        state.word164 ^= state.word125;
        state.word125 = state.word21 | state.word96;
        state.word125 ^= state.word84;
        state.word125 = state.word29 & state.word125;
        state.word43 = state.word96 & ~state.word21;
        state.word43 ^= state.word68;
        state.word68 = state.word29 | state.word43;
        state.word125 ^= state.word43;
        state.word151 ^= state.word43;
        state.word151 = state.word5 & ~state.word151;
        state.word151 ^= state.word164;
        // Both the AND and the OR of word121 with the same word151 are kept. The AND goes into
        // word164, and the OR, after XOR with word90, is folded into word108. The same AND/OR
        // pairing with word121 is used again further down for word149 and word34.
        state.word164 = state.word121 & state.word151;
        state.word151 = state.word121 | state.word151;
        state.word43 = state.word37 | state.word84;
        state.word3 = state.word29 | state.word43;
        state.word3 ^= state.word150;
        state.word3 = state.word5 & ~state.word3;
        state.word3 ^= state.word125;
        state.word125 = state.word43 ^ state.word21;
        state.word68 ^= state.word125;
        state.word90 ^= state.word43;
        state.word90 = state.word90 & ~state.word29;
        state.word43 = state.word84 & ~state.word37;
        state.word125 = state.word43 & ~state.word21;
        state.word125 ^= state.word96;
        state.word166 ^= state.word125;
        state.word166 = state.word5 & state.word166;
        // word43 holds word84 AND NOT word37 at this point, so word84 AND NOT word43 reduces to
        // word84 AND word37: a lane is 1 only where both are 1.
        state.word43 = state.word84 & ~state.word43;
        state.word43 = state.word21 | state.word43;
        state.word90 ^= state.word43;
        state.word90 = state.word5 & state.word90;
        state.word90 ^= state.word68;
        state.word164 ^= state.word90;
        // word164 ends as (word121 AND the earlier word151) XOR word90 XOR word62. It is never
        // written again in transform, so every later read, for example by the word54 and word30 steps,
        // sees this value.
        state.word164 ^= state.word62;
        state.word151 ^= state.word90;
        state.word108 ^= state.word151;
        // (word21 OR word84) XOR word84 equals word21 AND NOT word84. ORed with word29 and XORed
        // with word133, it forms the term in word166 that both the word149 and the word34 results
        // share.
        state.word151 = state.word21 | state.word84;
        state.word151 ^= state.word84;
        state.word151 = state.word29 | state.word151;
        state.word151 ^= state.word133;
        state.word166 ^= state.word151;
        state.word151 = state.word121 & state.word166;
        state.word151 ^= state.word3;
        state.word149 ^= state.word151;
        state.word166 = state.word121 | state.word166;
        state.word166 ^= state.word3;
        state.word34 ^= state.word166;
        // This chain combines word98, word165, word144 and word57 under word8, word24 and word62,
        // and its result goes through word92 into word41. word128 is set to word0 AND word32 here
        // and keeps that value until the word8 AND-NOT step below reads it.
        state.word98 = state.word98 & ~state.word8;
        state.word98 ^= state.word128;
        state.word128 = state.word0 & state.word32;
        state.word165 ^= state.word128;
        state.word144 ^= state.word165;
        state.word144 = state.word24 & state.word144;
        state.word144 ^= state.word98;
        state.word144 = state.word144 & state.word62;
        state.word98 = state.word8 & ~state.word128;
        state.word98 ^= state.word57;
        state.word57 = state.word8 & state.word128;
        state.word57 ^= state.word86;
        state.word57 = state.word24 & ~state.word57;
        state.word57 ^= state.word98;
        state.word92 ^= state.word57;
        state.word41 ^= state.word92;
        // All four of these steps gate on the word41 just produced, so they must follow it.
        // word49, word79, word159 and word76 are each combined with word41 and XORed with a
        // partner (word91, word163, word59, then word142 and word0). Except for word76, the
        // results go into word36, word105 and word14.
        state.word49 = state.word41 & ~state.word49;
        state.word49 ^= state.word91;
        state.word36 ^= state.word49;
        state.word79 = state.word41 & state.word79;
        state.word79 ^= state.word163;
        state.word105 ^= state.word79;
        state.word159 = state.word41 & ~state.word159;
        state.word159 ^= state.word59;
        state.word14 ^= state.word159;
        state.word76 = state.word41 & ~state.word76;
        state.word76 ^= state.word142;
        state.word76 ^= state.word0;
        // word128 still holds word0 AND word32, so this step computes word8 AND NOT (word0 AND
        // word32) before word147, word24 and word152 are mixed in. The result reaches word31
        // through word144.
        state.word128 = state.word8 & ~state.word128;
        state.word128 ^= state.word147;
        state.word128 = state.word24 & ~state.word128;
        state.word128 ^= state.word152;
        state.word144 ^= state.word128;
        state.word31 ^= state.word144;
        // word144 is recycled as word39 XOR word31. The block that follows reads word39, word31,
        // word47, word55, word63 and word89 and XORs its outputs into word110, word56, word10 and
        // word124. Its scratch words, such as word152, word147, word142 and word59, overwrite
        // values that earlier steps have already read.
        state.word144 = state.word39 ^ state.word31;
        state.word152 = state.word47 & ~state.word144;
        // (word47 AND word144) XOR word144 leaves word144 AND NOT word47. The next pair gives
        // word47 OR word144, because word47 AND NOT word144 never overlaps word144, so the XOR
        // acts as an OR.
        state.word147 = state.word47 & state.word144;
        state.word147 ^= state.word144;
        state.word142 = state.word47 & ~state.word144;
        state.word142 ^= state.word144;
        state.word144 = state.word55 & ~state.word142;
        state.word142 ^= state.word55;
        state.word159 = state.word31 & ~state.word39;
        state.word116 ^= state.word159;
        state.word59 = state.word55 & ~state.word116;
        state.word79 = state.word31 & ~state.word159;
        state.word163 = state.word47 & ~state.word79;
        state.word163 ^= state.word31;
        state.word79 = state.word47 & ~state.word79;
        // word49, word91 and word92 all start from the same value, word47 AND NOT word31, and then
        // diverge. word49 takes word57, word91 takes word39 and word55, and word92 is later XORed
        // with word49.
        state.word49 = state.word47 & ~state.word31;
        state.word91 = state.word47 & ~state.word31;
        state.word91 ^= state.word39;
        state.word91 = state.word55 | state.word91;
        state.word92 = state.word47 & ~state.word31;
        state.word57 = state.word39 & state.word31;
        state.word98 = state.word57 & ~state.word55;
        state.word98 ^= state.word152;
        state.word98 = state.word63 | state.word98;
        state.word49 ^= state.word57;
        state.word86 = state.word49 & ~state.word55;
        state.word86 ^= state.word116;
        state.word86 = state.word86 & ~state.word63;
        state.word49 = state.word49 & state.word55;
        // word69 is read here with the value it had on entry to transform. It is overwritten a few
        // steps later, so this read must stay ahead of that write.
        state.word49 ^= state.word69;
        state.word49 = state.word49 & ~state.word63;
        state.word49 ^= state.word59;
        state.word49 = state.word89 & state.word49;
        state.word59 = state.word47 & state.word57;
        state.word59 ^= state.word39;
        // word69 and word59 get the same value, ((word47 AND word57) XOR word39) AND word55.
        // word69 later absorbs word79 and word59 absorbs word104, so the two copies end up
        // different.
        state.word69 = state.word59 & state.word55;
        state.word59 = state.word59 & state.word55;
        state.word57 = state.word47 & state.word57;
        state.word116 = state.word39 & ~state.word31;
        state.word165 = state.word55 & ~state.word116;
        state.word165 ^= state.word147;
        state.word98 ^= state.word165;
        state.word165 = state.word47 & ~state.word116;
        state.word165 ^= state.word159;
        state.word144 ^= state.word165;
        // word110 takes word144, and word49, already gated by word89, then absorbs the new word110
        // before going into word56. As a result, word56 depends on both branches.
        state.word110 ^= state.word144;
        state.word49 ^= state.word110;
        state.word56 ^= state.word49;
        state.word116 = state.word47 & state.word116;
        state.word49 = state.word31 | state.word39;
        state.word79 ^= state.word49;
        state.word91 ^= state.word79;
        state.word91 = state.word63 | state.word91;
        state.word91 ^= state.word142;
        state.word69 ^= state.word79;
        state.word79 = state.word47 & ~state.word49;
        state.word79 = state.word79 & state.word55;
        state.word79 ^= state.word116;
        state.word86 ^= state.word79;
        state.word86 = state.word89 & ~state.word86;
        state.word86 ^= state.word98;
        // word86 gets its final value for this call here: this gate result XOR word8. It is never
        // assigned again, and the later chains built on word24, word159 and word76 all read it.
        state.word86 ^= state.word8;
        state.word98 = state.word86 & ~state.word76;
        // word104 is read with its incoming value and XORed with word31 OR word39, which is held
        // in word49. It is passed into word59 and then reused as scratch in the very next step.
        state.word104 ^= state.word49;
        state.word59 ^= state.word104;
        state.word104 = state.word47 & ~state.word49;
        state.word104 ^= state.word159;
        state.word57 ^= state.word49;
        state.word57 = state.word55 & ~state.word57;
        state.word57 ^= state.word152;
        state.word92 ^= state.word49;
        state.word49 = state.word55 & ~state.word92;
        state.word49 ^= state.word163;
        state.word49 = state.word63 | state.word49;
        state.word49 ^= state.word57;
        state.word49 = state.word89 & state.word49;
        state.word92 = state.word55 & ~state.word92;
        state.word92 ^= state.word104;
        state.word92 = state.word92 & ~state.word63;
        state.word92 ^= state.word59;
        state.word92 = state.word89 & ~state.word92;
        state.word92 ^= state.word91;
        state.word10 ^= state.word92;
        // word92 can be recycled once its previous value has gone into word10. This last branch of
        // the block, XORed with the word89-gated word49, is what word124 receives.
        state.word92 = state.word55 & state.word31;
        state.word92 ^= state.word147;
        state.word92 = state.word63 | state.word92;
        state.word92 ^= state.word69;
        state.word49 ^= state.word92;
        state.word124 ^= state.word49;
        // Another chain: word35, gated by word0 and XORed with word52, flows through word118 into
        // word61. The long block after it reads word61 in most steps, together with word7, word15,
        // word53, word64, word29, word13, word37 and word39. It delivers results into word50,
        // word2, word22, word4, word122, word32 and word54.
        state.word35 = state.word0 | state.word35;
        state.word35 ^= state.word52;
        state.word118 ^= state.word35;
        state.word61 ^= state.word118;
        // (word61 OR word7) XOR word7 is word61 AND NOT word7. This is then gated by word15 and
        // XORed back with word61. With word61=1 and word7=0, word15=1 gives 1 XOR 1 = 0, and
        // word15=0 gives 0 XOR 1 = 1.
        state.word118 = state.word61 | state.word7;
        state.word118 ^= state.word7;
        state.word118 = state.word15 & state.word118;
        state.word118 ^= state.word61;
        state.word35 = state.word64 & ~state.word61;
        state.word35 ^= state.word13;
        state.word52 = state.word29 & ~state.word61;
        state.word52 ^= state.word64;
        // word49 and word92 split word53 by word52. Where word53 is 1, the lane goes to word49 if
        // word52 is 1 and to word92 otherwise; where word53 is 0, both are 0.
        state.word49 = state.word53 & state.word52;
        state.word92 = state.word53 & ~state.word52;
        state.word69 = state.word64 & ~state.word61;
        state.word69 = state.word69 & ~state.word53;
        state.word69 = state.word7 & ~state.word69;
        state.word147 = state.word39 & ~state.word61;
        state.word147 = state.word147 & ~state.word31;
        state.word91 = state.word61 | state.word138;
        state.word91 ^= state.word126;
        state.word59 = state.word65 & ~state.word61;
        state.word59 ^= state.word137;
        state.word59 = state.word15 & ~state.word59;
        state.word104 = state.word13 & ~state.word61;
        state.word104 ^= state.word37;
        state.word104 = state.word53 & ~state.word104;
        state.word104 ^= state.word35;
        state.word104 = state.word7 & state.word104;
        state.word35 = state.word61 | state.word37;
        state.word35 ^= state.word1;
        state.word49 ^= state.word35;
        state.word35 = state.word64 & ~state.word61;
        state.word35 ^= state.word37;
        state.word35 = state.word53 & ~state.word35;
        state.word57 = state.word39 & ~state.word61;
        state.word57 ^= state.word65;
        state.word57 = state.word57 & state.word15;
        state.word57 ^= state.word141;
        state.word65 = state.word61 | state.word126;
        state.word65 ^= state.word7;
        state.word163 = state.word15 | state.word65;
        state.word163 ^= state.word141;
        state.word163 = state.word163 & ~state.word31;
        state.word65 = state.word65 & ~state.word15;
        state.word138 = state.word138 & ~state.word61;
        state.word138 ^= state.word39;
        state.word138 = state.word15 & ~state.word138;
        state.word138 ^= state.word91;
        state.word138 = state.word31 | state.word138;
        state.word91 = state.word61 | state.word143;
        state.word91 ^= state.word64;
        state.word152 = state.word37 ^ state.word61;
        state.word48 = state.word61 | state.word48;
        state.word48 ^= state.word7;
        state.word143 = state.word61 | state.word143;
        state.word143 ^= state.word13;
        state.word92 ^= state.word143;
        // (word141 AND NOT word61) XOR word141 keeps only the lanes where word141 and word61 are
        // both 1. That result is then masked by NOT word15 and ORed with word31.
        state.word143 = state.word141 & ~state.word61;
        state.word143 ^= state.word141;
        state.word143 = state.word143 & ~state.word15;
        state.word143 = state.word31 | state.word143;
        state.word159 = state.word29 & ~state.word61;
        state.word159 ^= state.word27;
        state.word159 = state.word53 & ~state.word159;
        state.word27 = state.word29 ^ state.word61;
        state.word80 ^= state.word27;
        state.word104 ^= state.word80;
        state.word141 = state.word61 | state.word141;
        state.word141 ^= state.word73;
        state.word141 = state.word31 | state.word141;
        state.word141 ^= state.word48;
        state.word141 = state.word23 | state.word141;
        state.word106 = state.word106 & ~state.word61;
        state.word106 ^= state.word37;
        state.word106 = state.word53 & ~state.word106;
        state.word106 ^= state.word152;
        // word137 was last read with its incoming value when word59 was formed. Its sum with
        // word61 travels through word59, word138 and word141 into word50.
        state.word137 ^= state.word61;
        state.word59 ^= state.word137;
        state.word138 ^= state.word59;
        state.word141 ^= state.word138;
        state.word50 ^= state.word141;
        // word141, word138 and word59 all restart as word50 OR word34, and word137 becomes word34
        // AND NOT word50. Each copy later absorbs a different term from the word4 group below
        // (word69, word165 and word4), so they end with different values.
        state.word141 = state.word50 | state.word34;
        state.word138 = state.word50 | state.word34;
        state.word59 = state.word50 | state.word34;
        state.word137 = state.word34 & ~state.word50;
        state.word78 ^= state.word61;
        // word152 is built twice from word53 AND word78, once XORed with word91 and once with
        // word27. The first copy becomes word7 OR word152, since the AND-NOT part and word152
        // never overlap, and is then masked by NOT word45. The second copy is gated by word7 and
        // joined with word106. The XOR of the two is what word2 receives.
        state.word152 = state.word53 & state.word78;
        state.word152 ^= state.word91;
        state.word91 = state.word7 & ~state.word152;
        state.word91 ^= state.word152;
        state.word91 = state.word91 & ~state.word45;
        state.word152 = state.word53 & state.word78;
        state.word152 ^= state.word27;
        state.word152 = state.word7 & state.word152;
        state.word152 ^= state.word106;
        state.word91 ^= state.word152;
        state.word2 ^= state.word91;
        state.word78 = state.word78 | state.word53;
        state.word78 = state.word7 & ~state.word78;
        state.word91 = state.word61 | state.word126;
        state.word91 = state.word91 & ~state.word31;
        state.word91 ^= state.word118;
        state.word91 = state.word91 & ~state.word23;
        state.word118 = state.word61 | state.word64;
        state.word118 ^= state.word29;
        state.word35 ^= state.word118;
        state.word69 ^= state.word35;
        state.word93 = state.word118 ^ state.word93;
        state.word93 = state.word7 & ~state.word93;
        state.word93 ^= state.word92;
        state.word92 = state.word61 | state.word126;
        state.word92 ^= state.word126;
        state.word147 ^= state.word92;
        state.word147 = state.word147 | state.word23;
        state.word92 = state.word61 | state.word29;
        state.word92 = state.word53 & ~state.word92;
        state.word92 ^= state.word13;
        state.word92 = state.word7 & ~state.word92;
        state.word92 ^= state.word37;
        state.word92 = state.word92 | state.word45;
        state.word92 ^= state.word104;
        // word22 receives the word92 chain, including its word45 OR step. word92 and word104 are
        // then recomputed from word22 and word14 alone.
        state.word22 = state.word92 ^ state.word22;
        state.word92 = state.word14 & ~state.word22;
        state.word104 = state.word22 ^ state.word14;
        state.word13 = state.word53 & ~state.word61;
        state.word13 = state.word52 ^ state.word13;
        state.word78 = state.word13 ^ state.word78;
        state.word78 = state.word45 | state.word78;
        state.word78 ^= state.word69;
        // word4 receives this chain and is not written again. The steps up to the word126 AND-NOT
        // below derive helper words only from word4, word34 and word50, and none of these three
        // changes again in transform.
        state.word4 = state.word78 ^ state.word4;
        state.word78 = state.word4 & ~state.word50;
        state.word69 = state.word4 & ~state.word34;
        // word13, word52 and word118 all get word4 AND NOT word34 AND NOT word50. word52 and
        // word118 later absorb word165 and word142 respectively.
        state.word13 = state.word69 & ~state.word50;
        state.word52 = state.word69 & ~state.word50;
        state.word118 = state.word69 & ~state.word50;
        // (word50 OR word4) XOR word4 leaves word50 AND NOT word4. For example, word50=1 and
        // word4=1 give 1 XOR 1 = 0, while word50=1 and word4=0 give 1.
        state.word35 = state.word50 | state.word4;
        state.word35 ^= state.word4;
        state.word152 = state.word34 ^ state.word4;
        state.word106 = state.word152 & ~state.word50;
        state.word78 ^= state.word152;
        state.word27 = state.word152 & ~state.word50;
        state.word152 = state.word50 | state.word152;
        state.word152 ^= state.word34;
        state.word59 ^= state.word4;
        state.word73 = state.word50 | state.word4;
        state.word73 ^= state.word69;
        state.word80 = state.word4 ^ state.word50;
        state.word79 = state.word4 & ~state.word50;
        state.word116 = state.word4 & ~state.word50;
        // word142 is word34 OR word4. Clearing word4 from it leaves word34 AND NOT word4, which
        // word141 absorbs.
        state.word142 = state.word34 | state.word4;
        state.word137 ^= state.word142;
        state.word110 = state.word50 | state.word142;
        state.word110 ^= state.word69;
        state.word118 ^= state.word142;
        state.word116 ^= state.word142;
        state.word69 = state.word142 & ~state.word4;
        state.word141 ^= state.word69;
        state.word69 = state.word50 | state.word142;
        state.word144 = state.word50 | state.word4;
        state.word165 = state.word34 & ~state.word4;
        state.word166 = state.word165 & ~state.word50;
        state.word166 ^= state.word34;
        state.word79 ^= state.word165;
        state.word3 = state.word165 & ~state.word50;
        state.word3 ^= state.word142;
        state.word27 ^= state.word165;
        // word165 was word34 AND NOT word4 above and is now word34 AND word4. The last step clears
        // that from word4, so word165 ends as word4 AND NOT word34.
        state.word165 = state.word34 & state.word4;
        state.word106 ^= state.word165;
        state.word138 ^= state.word165;
        state.word52 ^= state.word165;
        state.word151 = state.word50 | state.word165;
        state.word151 ^= state.word34;
        state.word165 = state.word4 & ~state.word165;
        // The word61 block resumes. word133, which is word126 AND NOT word61 XOR word39, feeds
        // word111 and word65, and through word163 and word147 its effect reaches word122.
        state.word133 = state.word126 & ~state.word61;
        state.word133 ^= state.word39;
        state.word111 ^= state.word133;
        state.word111 = state.word111 & ~state.word31;
        state.word111 ^= state.word57;
        state.word111 = state.word23 | state.word111;
        state.word65 ^= state.word133;
        state.word163 ^= state.word65;
        state.word147 ^= state.word163;
        state.word122 ^= state.word147;
        state.word147 = state.word4 & ~state.word122;
        state.word163 = state.word56 & ~state.word122;
        // word1 is read with its incoming value, which earlier also went into word49. The result
        // passes through word159 with word7, word49, word45, word93 and word16 to form a new
        // word159. That value is never written again in transform and is read by the word24 chain.
        state.word1 = state.word1 & ~state.word61;
        state.word1 ^= state.word64;
        state.word159 ^= state.word1;
        state.word159 = state.word7 & state.word159;
        state.word159 ^= state.word49;
        state.word159 = state.word45 | state.word159;
        state.word159 ^= state.word93;
        state.word159 ^= state.word16;
        // word93, word49 and word1 are products of the new word159 with word76 and word86. Each
        // keeps its value untouched until the word24 chain combines it with word168 or word83.
        state.word93 = state.word76 | state.word159;
        state.word49 = state.word159 & ~state.word76;
        state.word1 = state.word86 | state.word159;
        // word126 AND NOT word61 AND NOT word15 never overlaps word61, so XOR-ing word61 acts as
        // an OR and gives word61 OR (word126 AND NOT word15). For example, word61=0, word126=1 and
        // word15=0 give 1.
        state.word126 = state.word126 & ~state.word61;
        state.word126 = state.word126 & ~state.word15;
        state.word126 = state.word61 ^ state.word126;
        state.word126 = state.word31 | state.word126;
        state.word126 ^= state.word103;
        state.word91 = state.word126 ^ state.word91;
        state.word32 = state.word91 ^ state.word32;
        state.word91 = state.word39 & ~state.word61;
        state.word91 ^= state.word7;
        state.word91 = state.word91 & ~state.word15;
        state.word91 ^= state.word48;
        state.word143 = state.word91 ^ state.word143;
        state.word111 = state.word143 ^ state.word111;
        state.word54 = state.word111 ^ state.word54;
        state.word111 = state.word54 | state.word164;
        // Another chain: word155 (word155 AND NOT word0, XOR word17, gated by word62, XOR word66)
        // lands in word9. The block after it reads word9 with word134, word89, word112, word115,
        // word157, word81 and word63, and feeds word40, word30, word26 and word12.
        state.word155 = state.word155 & ~state.word0;
        state.word155 ^= state.word17;
        state.word155 = state.word62 & state.word155;
        state.word155 ^= state.word66;
        state.word9 ^= state.word155;
        // word155 is reused as word148 XOR word9 right after word9 changes and is read once before
        // it is overwritten. word148 keeps its incoming value until its own AND-NOT step further
        // on.
        state.word155 = state.word148 ^ state.word9;
        // word66 holds word9 AND NOT word134. word17 takes its word89 part and holds it untouched
        // until it is XORed with word9 AND NOT word70, while word66 becomes the part with word89
        // cleared.
        state.word66 = state.word9 & ~state.word134;
        state.word17 = state.word89 & state.word66;
        state.word66 = state.word89 & ~state.word66;
        state.word66 ^= state.word157;
        state.word66 = state.word112 & state.word66;
        state.word143 = state.word9 & ~state.word115;
        state.word143 ^= state.word134;
        state.word143 = state.word89 & state.word143;
        state.word91 = state.word9 & ~state.word134;
        state.word91 ^= state.word115;
        state.word48 = state.word89 & state.word91;
        state.word48 ^= state.word155;
        state.word66 ^= state.word48;
        state.word48 = state.word89 | state.word91;
        state.word48 = state.word112 & state.word48;
        state.word155 = state.word9 & state.word134;
        state.word155 ^= state.word81;
        // word126 and word155 both take word89 AND word155. word155 then absorbs word64 and is
        // masked by NOT word112, while word126 waits to be combined with word148.
        state.word126 = state.word89 & state.word155;
        state.word155 = state.word89 & state.word155;
        state.word103 = state.word9 & state.word134;
        state.word103 ^= state.word115;
        state.word103 = state.word89 & ~state.word103;
        state.word64 = state.word9 & ~state.word134;
        state.word64 ^= state.word81;
        state.word155 ^= state.word64;
        state.word155 = state.word112 & ~state.word155;
        state.word64 = state.word9 & ~state.word134;
        state.word64 ^= state.word157;
        state.word64 = state.word89 & state.word64;
        state.word64 = state.word112 & ~state.word64;
        state.word81 = state.word157 ^ state.word9;
        state.word143 ^= state.word81;
        state.word81 = state.word81 & ~state.word89;
        state.word88 = state.word9 & ~state.word88;
        state.word88 ^= state.word157;
        state.word81 = state.word88 ^ state.word81;
        state.word81 = state.word112 & state.word81;
        state.word81 = state.word143 ^ state.word81;
        state.word81 = state.word63 | state.word81;
        state.word143 = state.word134 ^ state.word9;
        state.word143 = state.word89 & state.word143;
        state.word143 ^= state.word88;
        state.word88 = state.word9 & ~state.word70;
        state.word17 = state.word88 ^ state.word17;
        state.word155 = state.word17 ^ state.word155;
        state.word155 = state.word155 & state.word63;
        state.word148 = state.word9 & ~state.word148;
        state.word148 ^= state.word70;
        state.word139 = state.word148 ^ state.word139;
        state.word139 = state.word112 & ~state.word139;
        state.word139 = state.word63 & ~state.word139;
        state.word139 ^= state.word66;
        state.word40 ^= state.word139;
        state.word126 ^= state.word148;
        state.word126 = state.word112 & state.word126;
        state.word126 ^= state.word143;
        state.word126 = state.word126 & state.word63;
        // (word9 AND word134) XOR word134 keeps word134 AND NOT word9. That value is cleared under
        // word89 and XORed with word91, and the result joins word64 and word126 to form the value
        // folded into word30.
        state.word143 = state.word9 & state.word134;
        state.word143 ^= state.word134;
        state.word143 = state.word89 & ~state.word143;
        state.word143 ^= state.word91;
        state.word64 ^= state.word143;
        state.word126 ^= state.word64;
        state.word30 ^= state.word126;
        // Once word30 is settled, helper words are derived from word30, word22, word14 and
        // word164. For instance, word143 reduces to (word30 AND word22) XOR word14, because word30
        // AND NOT (word30 AND NOT word22) keeps only the lanes where both are 1.
        state.word126 = state.word30 & ~state.word22;
        state.word143 = state.word30 & ~state.word126;
        state.word143 ^= state.word14;
        // word91 is word164 OR word30, and word148 extends it with word54. word66 reduces to
        // word30 AND word164, because word139 holds word30 AND NOT word164.
        state.word91 = state.word164 | state.word30;
        state.word148 = state.word54 | state.word91;
        state.word139 = state.word30 & ~state.word164;
        state.word66 = state.word30 & ~state.word139;
        state.word70 = state.word14 & ~state.word30;
        state.word17 = state.word30 & state.word22;
        state.word70 ^= state.word17;
        state.word88 = state.word14 & state.word17;
        state.word157 = state.word164 ^ state.word30;
        state.word65 = state.word14 & state.word30;
        state.word65 ^= state.word126;
        state.word133 = state.word14 & state.word30;
        state.word133 ^= state.word17;
        // word17 is reused as word22 AND NOT word30, so word57 becomes word22 OR word30 before the
        // XOR with word14.
        state.word17 = state.word22 & ~state.word30;
        state.word57 = state.word17 | state.word30;
        state.word57 ^= state.word14;
        state.word88 ^= state.word17;
        state.word90 = state.word14 & state.word30;
        state.word90 ^= state.word17;
        state.word17 = state.word14 & ~state.word30;
        state.word17 ^= state.word126;
        state.word68 = state.word14 & ~state.word30;
        state.word43 = state.word164 & ~state.word30;
        state.word125 = state.word30 | state.word43;
        state.word96 = state.word22 ^ state.word30;
        // (word14 AND NOT word96) XOR word96 is word14 OR word96, and (word14 AND word96) XOR
        // word96 is word96 AND NOT word14. With word14=1 and word96=1, the first gives 1 and the
        // second gives 0.
        state.word150 = state.word14 & ~state.word96;
        state.word150 ^= state.word96;
        state.word87 = state.word14 & state.word96;
        state.word87 ^= state.word96;
        state.word68 ^= state.word96;
        state.word146 = state.word14 & state.word96;
        state.word146 ^= state.word30;
        state.word113 = state.word14 & state.word30;
        state.word113 ^= state.word22;
        state.word127 = state.word164 & state.word30;
        // word81 here combines word64 from the word30 branch with the word63-gated word81, and
        // word26 absorbs the result.
        state.word81 = state.word64 ^ state.word81;
        state.word26 = state.word81 ^ state.word26;
        // The last output of the word9 block is built from the incoming word85 and the partial
        // words word103, word48 and word155 prepared earlier. They are consumed one after another,
        // and their XOR goes into word12.
        state.word85 = state.word9 & state.word85;
        state.word85 ^= state.word134;
        state.word103 = state.word85 ^ state.word103;
        state.word48 = state.word103 ^ state.word48;
        state.word155 = state.word48 ^ state.word155;
        state.word12 ^= state.word155;
        // word147 still holds word4 AND NOT word122, so gating it by the new word12 gives word12
        // AND NOT (word4 AND NOT word122).
        state.word147 = state.word12 & ~state.word147;
        // Another chain: word16 (word16 AND word0, XOR word67, OR word8) is combined with word102,
        // word62 and word128 and folded into word154. The next block reads word154 together with
        // word161, word19, word75 and word121.
        state.word16 = state.word16 & state.word0;
        state.word16 ^= state.word67;
        state.word16 = state.word8 | state.word16;
        state.word102 = state.word16 ^ state.word102;
        state.word102 = state.word102 & ~state.word62;
        state.word102 = state.word128 ^ state.word102;
        state.word154 = state.word102 ^ state.word154;
        // word128 and word102 both become word19 OR (word154 AND NOT word161). word128 later
        // absorbs word103 and word102 absorbs word58, so the two copies end up different.
        state.word102 = state.word154 & ~state.word161;
        state.word128 = state.word19 | state.word102;
        state.word102 = state.word19 | state.word102;
        state.word94 = state.word154 & state.word94;
        state.word94 ^= state.word167;
        state.word94 = state.word75 & ~state.word94;
        state.word160 = state.word154 & ~state.word160;
        state.word160 = state.word169 ^ state.word160;
        // (word154 AND NOT word161) XOR word161 is word154 OR word161, so word169 becomes word19
        // AND (word154 OR word161).
        state.word169 = state.word154 & ~state.word161;
        state.word169 = state.word161 ^ state.word169;
        state.word169 = state.word19 & state.word169;
        state.word100 = state.word154 & ~state.word100;
        state.word100 ^= state.word114;
        state.word100 = state.word75 & ~state.word100;
        state.word153 = state.word153 & ~state.word154;
        state.word114 = state.word154 & ~state.word19;
        state.word167 = state.word154 & state.word161;
        state.word16 = state.word154 & ~state.word77;
        state.word16 = state.word101 ^ state.word16;
        state.word8 = state.word154 & state.word156;
        state.word8 = state.word145 ^ state.word8;
        state.word8 = state.word75 & ~state.word8;
        state.word28 = state.word154 & ~state.word28;
        state.word28 ^= state.word72;
        state.word28 = state.word75 & ~state.word28;
        state.word28 = state.word160 ^ state.word28;
        // (word154 AND word161) XOR word161 leaves word161 AND NOT word154. The next step also
        // clears word19, giving word161 AND NOT word154 AND NOT word19.
        state.word160 = state.word154 & state.word161;
        state.word160 = state.word161 ^ state.word160;
        state.word160 = state.word160 & ~state.word19;
        // word72 is reused only after its incoming value has gone into word28. word46 receives a
        // word121-gated mix of word123 and word162 that is XORed with word28.
        state.word72 = state.word58 | state.word154;
        state.word72 = state.word101 ^ state.word72;
        state.word8 = state.word72 ^ state.word8;
        state.word72 = state.word154 & state.word101;
        state.word72 ^= state.word162;
        state.word72 = state.word75 & state.word72;
        state.word72 = state.word123 ^ state.word72;
        state.word72 = state.word121 & ~state.word72;
        state.word72 ^= state.word28;
        state.word46 ^= state.word72;
        state.word99 = state.word154 & ~state.word99;
        state.word99 = state.word58 ^ state.word99;
        state.word99 = state.word75 & state.word99;
        state.word99 ^= state.word16;
        state.word130 = state.word154 & ~state.word130;
        state.word130 ^= state.word162;
        state.word94 = state.word130 ^ state.word94;
        // word156 and word158 are read at their incoming values to build what word20 receives.
        // Both are then reused as scratch for the word20, word4 and word122 helpers.
        state.word156 = state.word154 & state.word156;
        state.word156 ^= state.word158;
        state.word156 = state.word121 & ~state.word156;
        state.word156 ^= state.word94;
        state.word20 ^= state.word156;
        // This group works on word20, word4, word122, word12, word36 and word124 and ends by
        // feeding word11, word53 and word63. word158 = word20 XOR word4 is the shared base from
        // which several NOT-word122 variants are taken.
        state.word156 = state.word20 | state.word4;
        state.word94 = state.word20 & ~state.word122;
        state.word158 = state.word20 ^ state.word4;
        state.word130 = state.word158 & ~state.word122;
        state.word130 ^= state.word20;
        state.word130 = state.word12 & ~state.word130;
        state.word162 = state.word158 & ~state.word122;
        state.word162 ^= state.word156;
        state.word162 = state.word12 & ~state.word162;
        state.word156 = state.word158 & ~state.word122;
        state.word156 ^= state.word4;
        state.word147 ^= state.word156;
        state.word94 ^= state.word158;
        state.word94 = state.word12 & state.word94;
        state.word156 = state.word122 | state.word158;
        state.word156 ^= state.word20;
        state.word162 ^= state.word156;
        // (word122 OR word158) XOR word158 is word122 AND NOT word158. It is split by word12:
        // lanes where word12 is 1 go to word158, and lanes where it is 0 go to word156.
        state.word156 = state.word122 | state.word158;
        state.word156 ^= state.word158;
        state.word158 = state.word156 & state.word12;
        state.word156 = state.word156 & ~state.word12;
        state.word16 = state.word4 & ~state.word20;
        state.word58 = state.word122 | state.word16;
        state.word72 = state.word12 & ~state.word16;
        state.word158 ^= state.word16;
        state.word158 = state.word36 | state.word158;
        state.word28 = state.word16 & ~state.word122;
        state.word123 = state.word122 | state.word20;
        state.word145 = state.word4 & state.word20;
        state.word123 ^= state.word145;
        state.word94 ^= state.word123;
        state.word158 ^= state.word94;
        state.word94 = state.word20 & ~state.word4;
        state.word123 = state.word94 & ~state.word122;
        state.word123 ^= state.word16;
        state.word72 ^= state.word123;
        state.word72 = state.word36 | state.word72;
        state.word72 ^= state.word162;
        // word162 becomes word124 AND NOT word72, and the new word72 becomes word72 AND NOT
        // word124. Each later absorbs word156 before going into word63 and word53.
        state.word162 = state.word124 & ~state.word72;
        state.word72 = state.word72 & ~state.word124;
        state.word123 = state.word12 & ~state.word94;
        state.word123 ^= state.word28;
        state.word123 = state.word123 & ~state.word36;
        state.word58 ^= state.word94;
        state.word130 ^= state.word58;
        state.word123 ^= state.word130;
        // word11 takes (word124 OR word123) XOR word158. word123 ends as (word123 AND word124) XOR
        // word158 XOR word75, is never written again, and is read by the word67 and word154 gates
        // near the end.
        state.word130 = state.word124 | state.word123;
        state.word130 ^= state.word158;
        state.word11 ^= state.word130;
        state.word123 = state.word123 & state.word124;
        state.word123 ^= state.word158;
        state.word123 ^= state.word75;
        state.word156 ^= state.word94;
        state.word156 = state.word36 | state.word156;
        state.word156 ^= state.word147;
        state.word72 ^= state.word156;
        state.word53 ^= state.word72;
        state.word162 ^= state.word156;
        state.word63 ^= state.word162;
        // word101 is read at its incoming value and XORed with word82. word82 still holds its
        // incoming value here and is overwritten a few steps later.
        state.word101 = state.word154 & ~state.word101;
        state.word101 ^= state.word82;
        state.word100 ^= state.word101;
        // word100, prepared earlier from word114 under word75, absorbs word101 and is masked by
        // NOT word121. The XOR with word99, which holds its word16-based value, gives what word132
        // receives.
        state.word100 = state.word121 & ~state.word100;
        state.word100 ^= state.word99;
        state.word132 ^= state.word100;
        // Helpers are taken from word132, word122, word56 and word36. word99 and word101 both
        // become word132 AND NOT word122, and word82 and word101 then both take that value AND
        // word56.
        state.word100 = state.word132 | state.word92;
        state.word99 = state.word132 & ~state.word122;
        state.word101 = state.word132 & ~state.word122;
        state.word82 = state.word101 & state.word56;
        state.word101 = state.word101 & state.word56;
        state.word162 = state.word56 | state.word132;
        state.word162 = state.word162 & ~state.word36;
        // word156 is word122 OR word132, and word72 and the new word156 split word56 by it. Lanes
        // of word56 where word156 is 0 go to word72, and lanes where it is 1 go to word156.
        state.word156 = state.word122 | state.word132;
        state.word72 = state.word56 & ~state.word156;
        state.word156 = state.word56 & state.word156;
        // Another chain: word77, through word107, word75, word153, word121 and word8 steps, folds
        // into word135. word153 and word8 were set in the word154 block. The next block combines
        // word135 with word2, word26, word34, word149, word105 and word10.
        state.word77 = state.word154 & state.word77;
        state.word77 ^= state.word107;
        state.word77 = state.word75 & ~state.word77;
        state.word77 ^= state.word153;
        state.word77 = state.word121 & ~state.word77;
        state.word77 ^= state.word8;
        state.word135 ^= state.word77;
        state.word77 = state.word135 & ~state.word2;
        state.word77 = state.word77 & ~state.word149;
        // word8 becomes word135 OR word26. (word2 OR word8) XOR word8 then leaves word2 AND NOT
        // word8, which word34 gates into word153.
        state.word8 = state.word135 | state.word26;
        state.word153 = state.word2 | state.word8;
        state.word153 ^= state.word8;
        state.word153 = state.word34 & state.word153;
        state.word107 = state.word8 & ~state.word2;
        state.word107 ^= state.word135;
        state.word147 = state.word34 & state.word107;
        state.word107 = state.word107 & ~state.word34;
        state.word94 = state.word8 & ~state.word2;
        state.word158 = state.word8 & ~state.word2;
        // Clearing word26 from word135 OR word26 leaves word135 AND NOT word26. For example,
        // word135=1 and word26=1 give 0, while word135=1 and word26=0 give 1.
        state.word130 = state.word8 & ~state.word26;
        state.word58 = state.word2 | state.word130;
        state.word58 ^= state.word135;
        state.word130 = state.word2 | state.word130;
        state.word130 = state.word130 | state.word34;
        state.word28 = state.word135 & ~state.word26;
        state.word16 = state.word28 & ~state.word2;
        state.word16 ^= state.word26;
        state.word28 = state.word28 & ~state.word2;
        state.word145 = state.word135 & ~state.word2;
        state.word67 = state.word135 ^ state.word26;
        state.word155 = state.word67 & ~state.word2;
        state.word48 = state.word34 | state.word155;
        state.word48 ^= state.word58;
        state.word155 = state.word155 & ~state.word34;
        state.word155 ^= state.word16;
        state.word158 ^= state.word67;
        state.word158 = state.word158 & ~state.word34;
        state.word158 ^= state.word58;
        state.word158 = state.word158 | state.word105;
        state.word107 ^= state.word67;
        state.word28 ^= state.word67;
        state.word16 = state.word34 & state.word28;
        state.word16 = state.word105 | state.word16;
        state.word16 ^= state.word48;
        state.word28 = state.word34 & ~state.word28;
        state.word28 ^= state.word58;
        state.word158 ^= state.word28;
        // (word135 AND NOT word2) XOR word135 keeps the lanes where word135 and word2 are both 1.
        state.word28 = state.word135 & ~state.word2;
        state.word28 ^= state.word135;
        state.word58 = state.word28 & ~state.word34;
        state.word153 ^= state.word28;
        state.word48 = state.word2 | state.word135;
        state.word48 ^= state.word8;
        state.word48 = state.word48 | state.word34;
        state.word48 ^= state.word2;
        state.word48 = state.word105 | state.word48;
        state.word48 ^= state.word107;
        // word107 is word135 AND word26, so word8 becomes word26 AND NOT word135 before the OR
        // with word2.
        state.word107 = state.word135 & state.word26;
        state.word8 = state.word26 & ~state.word107;
        state.word8 = state.word2 | state.word8;
        state.word103 = state.word107 ^ state.word2;
        state.word147 ^= state.word103;
        state.word147 = state.word147 & ~state.word105;
        state.word58 = state.word107 ^ state.word58;
        state.word58 = state.word58 & ~state.word105;
        state.word107 = state.word26 & ~state.word135;
        state.word85 = state.word107 & ~state.word34;
        state.word85 = state.word28 ^ state.word85;
        state.word85 = state.word85 & ~state.word105;
        state.word85 = state.word153 ^ state.word85;
        state.word85 = state.word10 & ~state.word85;
        state.word153 = state.word107 & ~state.word2;
        state.word130 = state.word153 ^ state.word130;
        state.word130 = state.word10 & state.word130;
        state.word130 = state.word158 ^ state.word130;
        // word45 receives this word10-gated branch. Its incoming value was read earlier by the
        // word92, word91, word78 and word159 steps, which therefore have to come first.
        state.word45 = state.word130 ^ state.word45;
        state.word8 = state.word107 ^ state.word8;
        state.word8 = state.word34 & ~state.word8;
        state.word8 = state.word67 ^ state.word8;
        state.word147 = state.word8 ^ state.word147;
        state.word85 = state.word147 ^ state.word85;
        // word39 changes only after the earlier blocks have read its old value. The next steps
        // split it by word63 into word85 (both 1) and word147 (word39 only). word8 becomes word39
        // OR word63, because the AND-NOT part never overlaps word63.
        state.word39 = state.word85 ^ state.word39;
        state.word85 = state.word39 & state.word63;
        state.word147 = state.word39 & ~state.word63;
        state.word8 = state.word39 & ~state.word63;
        state.word8 ^= state.word63;
        state.word94 = state.word107 ^ state.word94;
        state.word94 = state.word94 & ~state.word34;
        state.word94 = state.word103 ^ state.word94;
        state.word58 = state.word94 ^ state.word58;
        state.word58 = state.word10 & ~state.word58;
        state.word58 = state.word48 ^ state.word58;
        state.word33 ^= state.word58;
        state.word107 = state.word107 ^ state.word2;
        state.word107 = state.word34 & ~state.word107;
        state.word107 = state.word2 ^ state.word107;
        state.word107 = state.word107 | state.word105;
        state.word107 = state.word155 ^ state.word107;
        state.word107 = state.word10 & state.word107;
        state.word107 = state.word16 ^ state.word107;
        state.word134 ^= state.word107;
        // Another chain: word0 (word109 AND NOT word0, XOR word131, gated by word62, XOR word71)
        // lands in word129. word0, word62 and word71 are read at their values from earlier in this
        // call and become scratch immediately after. Every earlier read of them has to stay ahead
        // of this point.
        state.word0 = state.word109 & ~state.word0;
        state.word0 = state.word131 ^ state.word0;
        state.word0 = state.word62 & ~state.word0;
        state.word0 = state.word71 ^ state.word0;
        state.word129 ^= state.word0;
        state.word167 ^= state.word129;
        state.word167 = state.word167 | state.word19;
        state.word0 = state.word154 & state.word129;
        // word71 is word161 AND word129, so word62 = word129 AND NOT word71 reduces to word129 AND
        // NOT word161.
        state.word71 = state.word161 & state.word129;
        state.word62 = state.word129 & ~state.word71;
        state.word131 = state.word154 & ~state.word62;
        state.word131 ^= state.word62;
        state.word131 = state.word131 | state.word19;
        // (word154 AND NOT word71) XOR word71 is word154 OR word71, and the next step clears
        // word19 from it.
        state.word62 = state.word154 & ~state.word71;
        state.word62 ^= state.word71;
        state.word62 = state.word62 & ~state.word19;
        state.word109 = state.word19 & ~state.word71;
        state.word107 = state.word154 & ~state.word71;
        state.word16 = state.word19 & state.word71;
        state.word155 = state.word154 & ~state.word71;
        state.word58 = state.word154 & state.word71;
        state.word58 ^= state.word129;
        state.word102 ^= state.word58;
        state.word102 = state.word117 & state.word102;
        state.word62 ^= state.word58;
        state.word48 = state.word129 & ~state.word161;
        state.word94 = state.word154 & state.word48;
        state.word94 ^= state.word48;
        state.word109 ^= state.word94;
        state.word109 = state.word117 & ~state.word109;
        state.word94 = state.word94 & ~state.word19;
        state.word103 = state.word154 & state.word48;
        state.word103 ^= state.word161;
        state.word128 ^= state.word103;
        state.word128 = state.word117 & ~state.word128;
        state.word128 ^= state.word94;
        state.word128 = state.word75 & ~state.word128;
        state.word0 ^= state.word48;
        state.word167 ^= state.word0;
        state.word167 = state.word117 & ~state.word167;
        state.word0 = state.word154 & state.word48;
        state.word0 ^= state.word71;
        state.word16 ^= state.word0;
        state.word16 = state.word117 & ~state.word16;
        state.word16 ^= state.word62;
        state.word62 = state.word19 & ~state.word0;
        state.word62 ^= state.word58;
        state.word167 ^= state.word62;
        state.word167 = state.word75 & state.word167;
        state.word62 = state.word129 & ~state.word19;
        state.word58 = state.word161 ^ state.word129;
        state.word71 = state.word154 & ~state.word58;
        state.word94 = state.word58 ^ state.word154;
        state.word131 ^= state.word94;
        state.word94 = state.word154 & ~state.word58;
        state.word94 ^= state.word48;
        state.word94 = state.word94 ^ state.word19;
        state.word107 ^= state.word58;
        state.word160 ^= state.word107;
        state.word102 ^= state.word160;
        state.word102 = state.word75 & ~state.word102;
        state.word160 = state.word19 & ~state.word129;
        state.word160 ^= state.word0;
        state.word160 = state.word117 & state.word160;
        // word0 is word129 OR word161 here. It joins word155, then word62 and word160, to form the
        // last term added to word167.
        state.word0 = state.word129 | state.word161;
        state.word155 ^= state.word0;
        state.word62 ^= state.word155;
        state.word160 ^= state.word62;
        state.word167 ^= state.word160;
        // word24 receives the word129 block's result and is not written again. The remaining steps
        // derive words from word24 together with word86, word76, word2, word135, word149, word40,
        // word32 and word159.
        state.word24 ^= state.word167;
        // (word24 AND NOT word86) XOR word24 keeps word24 AND word86. ORed with word76, it stays
        // in word167 until the word140 step combines the two.
        state.word167 = state.word24 & ~state.word86;
        state.word167 = state.word24 ^ state.word167;
        state.word167 = state.word76 | state.word167;
        state.word160 = state.word24 ^ state.word2;
        state.word62 = state.word135 & state.word160;
        state.word62 ^= state.word2;
        state.word155 = state.word160 ^ state.word135;
        state.word107 = state.word149 | state.word160;
        state.word58 = state.word135 & state.word160;
        state.word48 = state.word135 & state.word24;
        state.word103 = state.word2 | state.word24;
        state.word103 = state.word135 & ~state.word103;
        state.word103 = state.word103 & ~state.word149;
        state.word67 = state.word24 & state.word2;
        state.word130 = state.word135 & state.word67;
        state.word130 ^= state.word67;
        state.word107 ^= state.word130;
        state.word107 = state.word40 & ~state.word107;
        state.word107 = state.word32 | state.word107;
        state.word130 = state.word130 & ~state.word149;
        state.word158 = state.word149 | state.word67;
        state.word158 ^= state.word155;
        state.word67 = state.word67 & ~state.word149;
        state.word67 = state.word62 ^ state.word67;
        state.word67 = state.word40 & ~state.word67;
        // word155 is word24 AND NOT word159, so word81 = word159 OR word155 simplifies to word159
        // OR word24. For example, word159=0 and word24=1 give 1.
        state.word155 = state.word24 & ~state.word159;
        state.word153 = state.word155 ^ state.word86;
        state.word153 = state.word153 & ~state.word76;
        state.word28 = state.word86 | state.word155;
        state.word28 ^= state.word155;
        state.word153 ^= state.word28;
        state.word28 = state.word155 & ~state.word86;
        state.word81 = state.word159 | state.word155;
        state.word64 = state.word81 & ~state.word86;
        state.word18 = state.word81 ^ state.word86;
        state.word119 = state.word76 | state.word18;
        state.word119 = state.word64 ^ state.word119;
        state.word119 = state.word119 & ~state.word32;
        state.word81 = state.word81 & ~state.word86;
        state.word140 = state.word24 & ~state.word86;
        state.word95 = state.word86 | state.word24;
        state.word97 = state.word24 & ~state.word86;
        state.word74 = state.word2 & ~state.word24;
        state.word103 = state.word74 ^ state.word103;
        state.word67 = state.word103 ^ state.word67;
        state.word67 = state.word67 & ~state.word32;
        state.word103 = state.word135 & state.word74;
        state.word103 = state.word103 & ~state.word149;
        state.word120 = state.word149 & state.word74;
        state.word74 = state.word2 & ~state.word74;
        state.word58 = state.word74 ^ state.word58;
        state.word25 = state.word135 & ~state.word74;
        state.word25 ^= state.word160;
        state.word25 = state.word149 | state.word25;
        state.word48 = state.word74 ^ state.word48;
        state.word74 = state.word135 & ~state.word24;
        state.word130 = state.word74 ^ state.word130;
        state.word130 = state.word40 & ~state.word130;
        state.word130 = state.word158 ^ state.word130;
        state.word67 = state.word130 ^ state.word67;
        // word67 absorbs word19 and is not changed afterwards. It serves, with word123, as the
        // base of many helper products.
        state.word67 = state.word67 ^ state.word19;
        // word130 is word67 AND NOT word123. word158 reduces to word123 AND NOT word67, and
        // word136 to word67 OR word123. word74 and word171 both start as word67 AND word123 before
        // taking different XOR terms.
        state.word130 = state.word67 & ~state.word123;
        state.word158 = state.word67 & state.word123;
        state.word158 ^= state.word123;
        state.word74 = state.word67 & state.word123;
        state.word136 = state.word67 & ~state.word123;
        state.word136 ^= state.word123;
        state.word171 = state.word67 & state.word123;
        state.word83 = state.word24 ^ state.word159;
        state.word97 = state.word83 ^ state.word97;
        state.word170 = state.word97 & ~state.word76;
        state.word170 = state.word32 | state.word170;
        state.word83 ^= state.word86;
        state.word49 = state.word83 ^ state.word49;
        // word83 is reused as word159 AND NOT word24. ORed with word86 and XORed with word93, it
        // gives word168.
        state.word83 = state.word159 & ~state.word24;
        state.word168 = state.word86 | state.word83;
        state.word93 = state.word168 ^ state.word93;
        // (word93 AND NOT word32) XOR word93 keeps word93 AND word32. The next step keeps the
        // lanes of word164 outside that.
        state.word168 = state.word93 & ~state.word32;
        state.word168 = state.word93 ^ state.word168;
        state.word168 = state.word164 & ~state.word168;
        state.word140 = state.word83 ^ state.word140;
        state.word167 = state.word140 ^ state.word167;
        state.word167 = state.word32 | state.word167;
        state.word167 = state.word49 ^ state.word167;
        state.word168 = state.word167 ^ state.word168;
        // word41 receives the word167 and word168 combination. Its old value was read by the four
        // word41-gated steps near the start, so those steps must come before this write.
        state.word41 = state.word168 ^ state.word41;
        state.word140 = state.word76 & ~state.word140;
        state.word140 = state.word32 | state.word140;
        state.word81 ^= state.word83;
        state.word168 = state.word83 ^ state.word86;
        state.word168 = state.word76 & ~state.word168;
        state.word168 = state.word97 ^ state.word168;
        state.word140 ^= state.word168;
        state.word28 = state.word83 ^ state.word28;
        state.word98 = state.word28 ^ state.word98;
        state.word170 = state.word98 ^ state.word170;
        // word83 holds word159 AND NOT word24, so word159 AND NOT word83 yields word159 AND
        // word24.
        state.word83 = state.word159 & ~state.word83;
        state.word1 = state.word83 ^ state.word1;
        state.word1 = state.word76 & state.word1;
        state.word1 = state.word64 ^ state.word1;
        state.word119 = state.word1 ^ state.word119;
        state.word119 = state.word119 & ~state.word164;
        state.word119 = state.word140 ^ state.word119;
        // word154 changes only here, after every block that read its previous value. The steps
        // that follow take products of the new word154 with word123, word67 and word33.
        state.word154 = state.word119 ^ state.word154;
        state.word119 = state.word123 & ~state.word154;
        state.word74 = state.word119 ^ state.word74;
        // word119 is word154 XOR word123. word1, word64 and word98 all start as word67 AND word119
        // and are then XORed with word154, word123 and word176 respectively.
        state.word119 = state.word154 ^ state.word123;
        state.word1 = state.word67 & state.word119;
        state.word1 = state.word154 ^ state.word1;
        state.word64 = state.word67 & state.word119;
        state.word64 = state.word123 ^ state.word64;
        state.word98 = state.word67 & state.word119;
        state.word28 = state.word33 & ~state.word154;
        // word168 is word154 AND word123, so word123 AND NOT word168 is word123 AND NOT word154,
        // which is then cleared from word67 into word167.
        state.word168 = state.word154 & state.word123;
        state.word97 = state.word67 & ~state.word168;
        state.word167 = state.word123 & ~state.word168;
        state.word167 = state.word67 & ~state.word167;
        state.word49 = state.word33 & state.word154;
        state.word93 = state.word154 | state.word123;
        state.word60 = state.word67 & state.word93;
        state.word60 ^= state.word119;
        state.word171 ^= state.word93;
        state.word6 = state.word67 & ~state.word93;
        state.word172 = state.word67 & state.word93;
        state.word172 ^= state.word123;
        state.word173 = state.word93 ^ state.word67;
        state.word97 ^= state.word93;
        // word93 is word154 OR word123, so clearing word123 leaves word154 AND NOT word123 before
        // it is cleared from word67.
        state.word174 = state.word93 & ~state.word123;
        state.word174 = state.word67 & ~state.word174;
        state.word175 = state.word67 & ~state.word93;
        state.word175 ^= state.word154;
        state.word176 = state.word154 & ~state.word123;
        state.word98 = state.word176 ^ state.word98;
        state.word177 = state.word67 & state.word176;
        state.word167 = state.word176 ^ state.word167;
        state.word176 = state.word67 & state.word176;
        state.word176 = state.word93 ^ state.word176;
        // word95 still holds word86 OR word24, and word83 holds word159 AND word24. Their XOR goes
        // through word76, word32, word153 and word164 steps into word84. word84 was an input to
        // the first block, so that block must run before this write.
        state.word95 = state.word83 ^ state.word95;
        state.word83 = state.word95 & ~state.word76;
        state.word83 = state.word81 ^ state.word83;
        state.word83 = state.word32 | state.word83;
        state.word95 = state.word95 & ~state.word76;
        state.word95 ^= state.word86;
        state.word95 = state.word32 | state.word95;
        state.word95 = state.word153 ^ state.word95;
        state.word95 = state.word164 & state.word95;
        state.word95 = state.word170 ^ state.word95;
        state.word84 = state.word95 ^ state.word84;
        state.word95 = state.word24 & ~state.word2;
        state.word170 = state.word135 & state.word95;
        state.word170 = state.word95 ^ state.word170;
        state.word153 = state.word40 & ~state.word170;
        state.word81 = state.word149 | state.word95;
        state.word81 ^= state.word48;
        state.word81 = state.word40 & state.word81;
        state.word81 = state.word170 ^ state.word81;
        state.word81 = state.word32 | state.word81;
        state.word170 = state.word135 & ~state.word95;
        state.word48 = state.word2 | state.word95;
        state.word178 = state.word48 ^ state.word135;
        state.word103 = state.word178 ^ state.word103;
        state.word103 = state.word40 & state.word103;
        state.word170 = state.word48 ^ state.word170;
        state.word170 = state.word170 & ~state.word149;
        state.word170 = state.word58 ^ state.word170;
        state.word77 ^= state.word48;
        state.word48 = state.word135 & ~state.word95;
        state.word48 = state.word95 ^ state.word48;
        state.word48 = state.word48 & state.word149;
        state.word48 = state.word160 ^ state.word48;
        state.word153 = state.word48 ^ state.word153;
        state.word81 = state.word153 ^ state.word81;
        // word15 receives the word40-gated combination. word15 was an input to the word61 block,
        // so that block has to run first.
        state.word15 ^= state.word81;
        // word81 ends as word18 XOR (word76 OR (word155 XOR (word24 AND NOT word86))), where
        // word18 is (word159 OR word24) XOR word86. The value stays in the state when transform
        // returns.
        state.word81 = state.word24 & ~state.word86;
        state.word81 = state.word155 ^ state.word81;
        state.word81 = state.word76 | state.word81;
        state.word81 = state.word18 ^ state.word81;
    }
}
