/*
 * Applies one fixed boolean circuit to the word fields of a CipherState that this object shares
 * with whoever built it. The constructor only stores the state reference. Each transform call then
 * rewrites dozens of fields in place, in one branch-free run, so the outcome depends on the field
 * values before the call and on any earlier writes by other holders of the same state. Many words
 * serve as scratch and are overwritten right after their last read, so the exact order of the
 * assignments is part of the behavior. Words such as w1, w4, w7, w8, w34, w35, w42, w47, w65, w83,
 * w103, w104, w113 and w115 are only read. Others, such as w29, w31, w37, w84, w87, w105, w133 and
 * w145, are first updated and then used to mask later steps.
 */
package unnamed;

/**
 * One bit-sliced step over the shared cipher state. Every word of the state is
 * combined with AND, OR, XOR and NOT; the two byte arrays are not read here.
 */
final class BlockTransform2 implements BlockTransform {
    /**
     * Set once by the constructor and never replaced. Every call reads and writes fields of this
     * one object, so any other holder of the same CipherState sees the new values. Because the
     * many intermediate writes take no lock, a concurrent writer would interleave with them.
     */
    private final CipherState state;

    /**
     * Stores the given state without checking it. A null argument is accepted here and only shows
     * up as a NullPointerException at the first field access inside transform.
     */
    BlockTransform2(CipherState state) {
        this.state = state;
    }

    /**
     * Straight-line code with no branches or loops, so every call runs the same sequence of word
     * operations whatever the values are. Each bit position of every result depends only on the
     * same bit position of the words read, so any line can be checked by tracing a single bit.
     * Each x ^ 0xFFFFFFFF flips every bit of x, so a & (b ^ 0xFFFFFFFF) is a AND NOT b: for a =
     * 1100 and b = 1010 in the low bits it gives 0100.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // w0 becomes ((w1 AND w2) XOR w3 OR w4) AND NOT w5. Wherever w5 has a 1 bit the result bit
        // is 0; elsewhere a 1 in w4 forces a 1. The value is folded with w9 a few lines on and
        // then held untouched until w3 is rebuilt from it further down.
        this.state.w0 = this.state.w1 & this.state.w2;
        this.state.w0 = this.state.w3 ^ this.state.w0;
        this.state.w0 = this.state.w0 | this.state.w4;
        this.state.w0 = this.state.w0 & (this.state.w5 ^ 0xFFFFFFFF);
        // w1 AND NOT w7 is built here and again for w12 below. w6 is overwritten on the next line,
        // so this intermediate is not kept and has to be computed a second time.
        this.state.w6 = this.state.w1 & (this.state.w7 ^ 0xFFFFFFFF);
        this.state.w6 = this.state.w8 ^ this.state.w6;
        // w9 is updated by XOR with its own previous contents, so the result depends on what the
        // word held before the call. The same accumulate-into-self pattern recurs for w12 through
        // w17, w19 and many later words. Such a line cannot be moved past another read of that
        // word without changing what that read sees.
        this.state.w9 = this.state.w6 ^ this.state.w9;
        this.state.w0 = this.state.w9 ^ this.state.w0;
        // Reads the old w10 before replacing it, so the earlier value of w10 feeds the chain
        // through w12 into w13. w13 keeps the accumulated result until w54 masks it further down.
        this.state.w10 = this.state.w1 & (this.state.w10 ^ 0xFFFFFFFF);
        this.state.w10 = this.state.w11 ^ this.state.w10;
        this.state.w12 = this.state.w10 ^ this.state.w12;
        this.state.w13 = this.state.w12 ^ this.state.w13;
        // w12 is reused as scratch here. Its accumulated value was already folded into w13 on the
        // line before, which is why that line must come first.
        this.state.w12 = this.state.w1 & (this.state.w7 ^ 0xFFFFFFFF);
        this.state.w12 = this.state.w2 ^ this.state.w12;
        // Same chain shape as above: the new term passes through w14 into w15, and w15 then waits
        // for the w54 mask.
        this.state.w14 = this.state.w12 ^ this.state.w14;
        this.state.w15 = this.state.w14 ^ this.state.w15;
        // w14 is overwritten only after w15 has taken its value. The new w1 AND NOT w8 term is
        // pushed through w16 into w17, which is later combined as w54 AND NOT w17.
        this.state.w14 = this.state.w1 & (this.state.w8 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w14 ^ this.state.w16;
        this.state.w17 = this.state.w16 ^ this.state.w17;
        // w3 is narrowed by w1, mixed with w18 and folded into w19, then narrowed again by w4 and
        // mixed with w20. The final w3 is kept until it is combined with w54 and w0.
        this.state.w3 = this.state.w1 & this.state.w3;
        this.state.w3 = this.state.w18 ^ this.state.w3;
        this.state.w19 = this.state.w3 ^ this.state.w19;
        this.state.w3 = this.state.w4 & this.state.w3;
        this.state.w3 = this.state.w20 ^ this.state.w3;
        // Builds w21 = w19 XOR (w5 OR (w22 XOR (w4 AND NOT (w21 XOR w1)))). For a bit where w5 is
        // 1, the inner part is lost and the bit equals NOT w19 for that position.
        this.state.w21 = this.state.w21 ^ this.state.w1;
        this.state.w21 = this.state.w4 & (this.state.w21 ^ 0xFFFFFFFF);
        this.state.w21 = this.state.w22 ^ this.state.w21;
        this.state.w21 = this.state.w5 | this.state.w21;
        this.state.w21 = this.state.w19 ^ this.state.w21;
        // A cascade of in-place XORs in which each word absorbs the new value of the one before
        // it. w27 therefore ends up as the XOR of the old w23, w24, w25, w26 and w27. For example,
        // a bit set only in the old w24 comes out set in all four updated words.
        this.state.w23 = this.state.w24 ^ this.state.w23;
        this.state.w25 = this.state.w23 ^ this.state.w25;
        this.state.w26 = this.state.w25 ^ this.state.w26;
        this.state.w27 = this.state.w26 ^ this.state.w27;
        // From here w27 carries the cascade result. w23, w24, w25 and w26 are rewritten as
        // scratch, so their cascade values survive only through w27.
        this.state.w26 = this.state.w28 | this.state.w27;
        this.state.w25 = this.state.w29 | this.state.w26;
        // w26 was just set to w28 OR w27, so clearing the w28 bits leaves exactly w27 AND NOT w28.
        // w26 itself is overwritten on the next line, so this line must read it first.
        this.state.w23 = this.state.w26 & (this.state.w28 ^ 0xFFFFFFFF);
        this.state.w26 = this.state.w26 & (this.state.w29 ^ 0xFFFFFFFF);
        this.state.w26 = this.state.w27 ^ this.state.w26;
        // w24 = w27 AND w28 drives the next several terms. w19 is rebuilt from scratch here; its
        // earlier value, already consumed by w21, is dropped. The new w19 is accumulated into w30.
        this.state.w24 = this.state.w27 & this.state.w28;
        this.state.w19 = this.state.w29 | this.state.w24;
        this.state.w19 = this.state.w23 ^ this.state.w19;
        this.state.w30 = this.state.w19 ^ this.state.w30;
        // (w29 OR w24) XOR w24 equals w29 AND NOT w24. Where w24 is 1, both operands are 1 and
        // cancel; otherwise the bit is w29.
        this.state.w23 = this.state.w29 | this.state.w24;
        this.state.w23 = this.state.w24 ^ this.state.w23;
        this.state.w22 = this.state.w24 & (this.state.w29 ^ 0xFFFFFFFF);
        this.state.w20 = this.state.w29 | this.state.w24;
        this.state.w20 = this.state.w31 & this.state.w20;
        // (w24 AND NOT w29) XOR w24 reduces to w24 AND w29, which is then inverted and masked by
        // w31. For a bit with w24 = 1, w29 = 1 and w31 = 1, the result bit is 0.
        this.state.w18 = this.state.w24 & (this.state.w29 ^ 0xFFFFFFFF);
        this.state.w18 = this.state.w24 ^ this.state.w18;
        this.state.w18 = this.state.w31 & (this.state.w18 ^ 0xFFFFFFFF);
        // Starts a group driven by w27, w32, w34, w35 and w37. w24 is reused to hold w32 AND NOT
        // w27, and w33 accumulates it before being widened by w34.
        this.state.w24 = this.state.w32 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w33 = this.state.w24 ^ this.state.w33;
        this.state.w33 = this.state.w34 | this.state.w33;
        // (w35 AND NOT w24) XOR w24 equals w35 OR w24. Where w24 is 1 the first term is 0 and the
        // XOR yields 1; otherwise the bit is w35. The result is then cleared wherever w34 is set.
        this.state.w16 = this.state.w35 & (this.state.w24 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w24 ^ this.state.w16;
        this.state.w16 = this.state.w16 & (this.state.w34 ^ 0xFFFFFFFF);
        // w14 first contributes w27 XOR (w35 AND NOT w24) to w33. It is then reset to plain w35
        // AND NOT w24, the value later combined with w32 XOR w27.
        this.state.w14 = this.state.w35 & (this.state.w24 ^ 0xFFFFFFFF);
        this.state.w14 = this.state.w27 ^ this.state.w14;
        this.state.w33 = this.state.w14 ^ this.state.w33;
        this.state.w14 = this.state.w35 & (this.state.w24 ^ 0xFFFFFFFF);
        // w12 = w27 OR w24 is used three ways before w12 is narrowed: masked by NOT w34 into w2,
        // accumulated into w36, and XORed with w35 into w10. w36 is not read again in this method,
        // so its new value is left in the state.
        this.state.w12 = this.state.w27 | this.state.w24;
        this.state.w2 = this.state.w12 & (this.state.w34 ^ 0xFFFFFFFF);
        this.state.w36 = this.state.w12 ^ this.state.w36;
        this.state.w10 = this.state.w12 ^ this.state.w35;
        // w12 becomes w24 XOR (w35 AND (w27 OR w24)). It keeps that value until it is combined
        // with w34 OR w82 into w9. w11 receives the same value masked by NOT w34.
        this.state.w12 = this.state.w35 & this.state.w12;
        this.state.w12 = this.state.w24 ^ this.state.w12;
        this.state.w11 = this.state.w12 & (this.state.w34 ^ 0xFFFFFFFF);
        // w9 = w35 AND NOT w27 is used here for w6 and kept until w33 is built from it. w6 ends as
        // w37 OR ((w34 OR w9) XOR w10) and waits to be combined with w82.
        this.state.w9 = this.state.w35 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w6 = this.state.w34 | this.state.w9;
        this.state.w6 = this.state.w10 ^ this.state.w6;
        this.state.w6 = this.state.w37 | this.state.w6;
        // w10 = w27 XOR w28 is the shared operand for the next block. In that block, w31 and w40
        // mask different combinations of w10, w26, w27, w28 and w29.
        this.state.w10 = this.state.w27 ^ this.state.w28;
        this.state.w38 = this.state.w10 & (this.state.w29 ^ 0xFFFFFFFF);
        this.state.w38 = this.state.w27 ^ this.state.w38;
        this.state.w39 = this.state.w31 & (this.state.w10 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w26 ^ this.state.w39;
        // w39 is inverted and masked by w40 here. Only later is it XORed with w18 to form the
        // value split by w34.
        this.state.w39 = this.state.w40 & (this.state.w39 ^ 0xFFFFFFFF);
        // w25 still holds w29 OR w26 from above, where w26 was w28 OR w27. It is mixed with w10,
        // masked by NOT w31 and combined with w38.
        this.state.w25 = this.state.w10 ^ this.state.w25;
        this.state.w25 = this.state.w31 & (this.state.w25 ^ 0xFFFFFFFF);
        this.state.w25 = this.state.w38 ^ this.state.w25;
        // w38 is rebuilt from the same w10 AND NOT w29 term, but XORed with w28 instead of w27,
        // because its previous value was already absorbed into w25.
        this.state.w38 = this.state.w10 & (this.state.w29 ^ 0xFFFFFFFF);
        this.state.w38 = this.state.w28 ^ this.state.w38;
        this.state.w26 = this.state.w31 & (this.state.w38 ^ 0xFFFFFFFF);
        this.state.w26 = this.state.w27 ^ this.state.w26;
        this.state.w26 = this.state.w40 & this.state.w26;
        // w30 is the value accumulated from w19 above, so w26 carries that earlier state word into
        // the w34 split that follows.
        this.state.w26 = this.state.w30 ^ this.state.w26;
        this.state.w38 = this.state.w31 & (this.state.w38 ^ 0xFFFFFFFF);
        this.state.w38 = this.state.w23 ^ this.state.w38;
        this.state.w38 = this.state.w40 & (this.state.w38 ^ 0xFFFFFFFF);
        // Same shape as the w39 term, but with w19 instead of w26, masked by w40 without
        // inversion, and then combined with w25.
        this.state.w23 = this.state.w31 & (this.state.w10 ^ 0xFFFFFFFF);
        this.state.w23 = this.state.w19 ^ this.state.w23;
        this.state.w23 = this.state.w40 & this.state.w23;
        this.state.w23 = this.state.w25 ^ this.state.w23;
        // w23 is split by w34 into an OR form in w25 and an AND form in w23. w25 must be computed
        // first because the next line overwrites w23.
        this.state.w25 = this.state.w34 | this.state.w23;
        this.state.w23 = this.state.w23 & this.state.w34;
        // w22 still holds w24 AND NOT w29, and w18 holds w31 AND NOT (w24 AND w29). Both are
        // folded together with w10 into w39.
        this.state.w22 = this.state.w10 ^ this.state.w22;
        this.state.w18 = this.state.w22 ^ this.state.w18;
        this.state.w39 = this.state.w18 ^ this.state.w39;
        // w39 is split by w34 the same way: the OR form, mixed with w26, goes into w41, and the
        // AND form goes into w43. Where w34 is 1, the OR form is 1 and the AND form is w39. Where
        // w34 is 0, the OR form is w39 and the AND form is 0.
        this.state.w18 = this.state.w34 | this.state.w39;
        this.state.w18 = this.state.w26 ^ this.state.w18;
        this.state.w41 = this.state.w18 ^ this.state.w41;
        // w18 = w42 XOR the updated w41 is kept until it is mixed into w120 and from there into
        // w79 far below.
        this.state.w18 = this.state.w42 ^ this.state.w41;
        this.state.w39 = this.state.w34 & this.state.w39;
        this.state.w39 = this.state.w26 ^ this.state.w39;
        this.state.w43 = this.state.w39 ^ this.state.w43;
        // The new w43 masks the old w44 into w46. Then w44 and w45 are reused for w43 XOR w47 and
        // w43 AND w47, so the old w45 must be read before it is overwritten.
        this.state.w44 = this.state.w43 & this.state.w44;
        this.state.w44 = this.state.w45 ^ this.state.w44;
        this.state.w46 = this.state.w44 ^ this.state.w46;
        this.state.w44 = this.state.w43 ^ this.state.w47;
        this.state.w45 = this.state.w47 & this.state.w43;
        // Reads and replaces w48 and w49 in that order. w48 = w49 XOR (w43 AND NOT w48) is folded
        // into w40, and only then are both reset to w47 AND NOT w43.
        this.state.w48 = this.state.w43 & (this.state.w48 ^ 0xFFFFFFFF);
        this.state.w48 = this.state.w49 ^ this.state.w48;
        this.state.w40 = this.state.w48 ^ this.state.w40;
        this.state.w48 = this.state.w47 & (this.state.w43 ^ 0xFFFFFFFF);
        this.state.w49 = this.state.w47 & (this.state.w43 ^ 0xFFFFFFFF);
        // Same form for w50 with w51, accumulated into w52. Together with w59, w52 later drives a
        // large group. w50 is then reset to w43 AND w47.
        this.state.w50 = this.state.w43 & (this.state.w50 ^ 0xFFFFFFFF);
        this.state.w50 = this.state.w51 ^ this.state.w50;
        this.state.w52 = this.state.w50 ^ this.state.w52;
        this.state.w50 = this.state.w47 & this.state.w43;
        // w53 = w32 XOR w51 XOR (w53 AND NOT w43). It reads w32 before w32 is reused as scratch
        // below; w53 is later paired with w64.
        this.state.w53 = this.state.w53 & (this.state.w43 ^ 0xFFFFFFFF);
        this.state.w53 = this.state.w51 ^ this.state.w53;
        this.state.w53 = this.state.w53 ^ this.state.w32;
        // Collects w22, w20, w38 and the OR form of the w34 split into w25 and then into w54. From
        // here on, w54 acts as a mask for the words prepared at the start.
        this.state.w20 = this.state.w22 ^ this.state.w20;
        this.state.w38 = this.state.w20 ^ this.state.w38;
        this.state.w25 = this.state.w38 ^ this.state.w25;
        this.state.w54 = this.state.w25 ^ this.state.w54;
        // Each of w15, w13 and w17, built from w1 at the start, is masked by w54 (inverted for
        // w17). Each is then mixed with w55, w21 or w58 and accumulated into w56, w57 or w59
        // respectively.
        this.state.w15 = this.state.w54 & this.state.w15;
        this.state.w15 = this.state.w55 ^ this.state.w15;
        this.state.w56 = this.state.w15 ^ this.state.w56;
        this.state.w13 = this.state.w54 & this.state.w13;
        this.state.w13 = this.state.w21 ^ this.state.w13;
        this.state.w57 = this.state.w13 ^ this.state.w57;
        this.state.w17 = this.state.w54 & (this.state.w17 ^ 0xFFFFFFFF);
        // The old w58 is consumed here, before it is reset to w59 AND w52 a few lines below.
        this.state.w17 = this.state.w58 ^ this.state.w17;
        this.state.w59 = this.state.w17 ^ this.state.w59;
        // The same w59 AND w52 is placed in four words because each is later combined with a
        // different value: w17 with w99, w58 with w74, w13 with w14, and w21 with w91.
        this.state.w17 = this.state.w59 & this.state.w52;
        this.state.w58 = this.state.w59 & this.state.w52;
        this.state.w13 = this.state.w59 & this.state.w52;
        this.state.w21 = this.state.w59 & this.state.w52;
        // The w3 kept since the start is inverted under w54, combined with w0 and accumulated into
        // w28. w28 therefore changes here, after all its earlier reads, and w3 is reset to w40 OR
        // w28.
        this.state.w3 = this.state.w54 & (this.state.w3 ^ 0xFFFFFFFF);
        this.state.w3 = this.state.w0 ^ this.state.w3;
        this.state.w28 = this.state.w3 ^ this.state.w28;
        this.state.w3 = this.state.w40 | this.state.w28;
        // w60 absorbs w38 XOR the AND form of the w34 split. It then masks the next block, where
        // its bits choose between pairs of words and w65 decides how each choice is merged.
        this.state.w23 = this.state.w38 ^ this.state.w23;
        this.state.w60 = this.state.w23 ^ this.state.w60;
        // Each result in this block has the form (w60 masked with one word) XOR another, then
        // merged with w65. For example, w63 = (w62 XOR (w61 AND w60)) XOR ((w64 XOR (w63 AND w60))
        // AND NOT w65). For a bit with w60 = 0 and w65 = 1, this reduces to w62.
        this.state.w61 = this.state.w61 & this.state.w60;
        this.state.w61 = this.state.w62 ^ this.state.w61;
        this.state.w63 = this.state.w63 & this.state.w60;
        this.state.w63 = this.state.w64 ^ this.state.w63;
        this.state.w63 = this.state.w63 & (this.state.w65 ^ 0xFFFFFFFF);
        this.state.w63 = this.state.w61 ^ this.state.w63;
        // These lines read the incoming w66, w68, w69 and w70. Each of those words is overwritten
        // only after its last read here, so the order of the lines is fixed.
        this.state.w61 = this.state.w60 & (this.state.w66 ^ 0xFFFFFFFF);
        this.state.w61 = this.state.w67 ^ this.state.w61;
        this.state.w61 = this.state.w61 | this.state.w65;
        this.state.w67 = this.state.w60 & (this.state.w68 ^ 0xFFFFFFFF);
        this.state.w67 = this.state.w69 ^ this.state.w67;
        this.state.w67 = this.state.w67 | this.state.w65;
        this.state.w70 = this.state.w60 & (this.state.w70 ^ 0xFFFFFFFF);
        this.state.w70 = this.state.w68 ^ this.state.w70;
        this.state.w70 = this.state.w65 & this.state.w70;
        this.state.w71 = this.state.w71 & this.state.w60;
        this.state.w71 = this.state.w72 ^ this.state.w71;
        // w62 becomes w66 XOR (w60 OR w62) and is folded into both w61 and w70, so the two results
        // share this term.
        this.state.w62 = this.state.w60 | this.state.w62;
        this.state.w62 = this.state.w66 ^ this.state.w62;
        this.state.w61 = this.state.w62 ^ this.state.w61;
        this.state.w70 = this.state.w62 ^ this.state.w70;
        // w73 here, and w69 further down, take w60 directly by XOR, so every set bit of w60 flips
        // the matching bit of those words.
        this.state.w73 = this.state.w73 ^ this.state.w60;
        this.state.w67 = this.state.w73 ^ this.state.w67;
        this.state.w74 = this.state.w60 & this.state.w74;
        this.state.w74 = this.state.w64 ^ this.state.w74;
        this.state.w74 = this.state.w74 | this.state.w65;
        this.state.w74 = this.state.w71 ^ this.state.w74;
        // Reads w69 before it is XORed with w60 below, so this term uses the incoming w69.
        this.state.w71 = this.state.w69 & (this.state.w60 ^ 0xFFFFFFFF);
        this.state.w71 = this.state.w65 | this.state.w71;
        // The incoming w64 has already been read for w63 and w74, so it can be overwritten here.
        // First, w75 XOR (w60 AND NOT w64) is folded into w71; then w64 is rebuilt from w76, w77,
        // w65 and w69.
        this.state.w64 = this.state.w60 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w64 = this.state.w75 ^ this.state.w64;
        this.state.w71 = this.state.w64 ^ this.state.w71;
        this.state.w64 = this.state.w60 & (this.state.w76 ^ 0xFFFFFFFF);
        this.state.w64 = this.state.w77 ^ this.state.w64;
        this.state.w64 = this.state.w64 & (this.state.w65 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w69 ^ this.state.w60;
        this.state.w64 = this.state.w69 ^ this.state.w64;
        // w78 reads w79 and w80 before both are reused as scratch in the next group. It is the
        // last of the results that are merged under w84 further down.
        this.state.w78 = this.state.w60 & (this.state.w78 ^ 0xFFFFFFFF);
        this.state.w78 = this.state.w79 ^ this.state.w78;
        this.state.w78 = this.state.w65 | this.state.w78;
        this.state.w80 = this.state.w60 & this.state.w80;
        this.state.w80 = this.state.w81 ^ this.state.w80;
        this.state.w78 = this.state.w80 ^ this.state.w78;
        // Back to the group of w27, w32, w34, w35 and w37. w27 still holds the cascade value and
        // does not change until much later.
        this.state.w80 = this.state.w35 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w81 = this.state.w35 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w81 = this.state.w24 ^ this.state.w81;
        this.state.w81 = this.state.w81 & (this.state.w34 ^ 0xFFFFFFFF);
        // w79 = w32 OR w27 feeds three terms. For w24, (w35 AND NOT w79) XOR w79 again equals w35
        // OR w79.
        this.state.w79 = this.state.w32 | this.state.w27;
        this.state.w69 = this.state.w35 & (this.state.w79 ^ 0xFFFFFFFF);
        this.state.w77 = this.state.w35 & (this.state.w79 ^ 0xFFFFFFFF);
        this.state.w77 = this.state.w24 ^ this.state.w77;
        this.state.w24 = this.state.w35 & (this.state.w79 ^ 0xFFFFFFFF);
        this.state.w24 = this.state.w79 ^ this.state.w24;
        // w79 and w75 now hold w32 AND w27 and w27 AND NOT w32: the two halves of w27 split by
        // w32.
        this.state.w79 = this.state.w32 & this.state.w27;
        this.state.w75 = this.state.w27 & (this.state.w32 ^ 0xFFFFFFFF);
        this.state.w81 = this.state.w75 ^ this.state.w81;
        this.state.w81 = this.state.w37 | this.state.w81;
        this.state.w81 = this.state.w33 ^ this.state.w81;
        // (w35 AND NOT w75) XOR w75 gives w35 OR w75. This is inverted under w34 and combined with
        // the w9 kept from above.
        this.state.w33 = this.state.w35 & (this.state.w75 ^ 0xFFFFFFFF);
        this.state.w33 = this.state.w75 ^ this.state.w33;
        this.state.w33 = this.state.w34 & (this.state.w33 ^ 0xFFFFFFFF);
        this.state.w33 = this.state.w9 ^ this.state.w33;
        this.state.w33 = this.state.w37 | this.state.w33;
        // w27 AND NOT w75 simplifies to w27 AND w32, because w75 is w27 AND NOT w32. For a bit
        // with w27 = 1 and w32 = 0, w75 is 1 and the result bit is 0.
        this.state.w9 = this.state.w27 & (this.state.w75 ^ 0xFFFFFFFF);
        this.state.w73 = this.state.w34 | this.state.w9;
        this.state.w82 = this.state.w9 ^ this.state.w82;
        this.state.w6 = this.state.w82 ^ this.state.w6;
        // (w35 AND w75) XOR w75 is w75 AND NOT w35. w82 holds it for the next several terms, after
        // its accumulated value has been folded into w6.
        this.state.w82 = this.state.w35 & this.state.w75;
        this.state.w82 = this.state.w75 ^ this.state.w82;
        this.state.w62 = this.state.w82 & this.state.w34;
        this.state.w62 = this.state.w9 ^ this.state.w62;
        this.state.w62 = this.state.w37 | this.state.w62;
        this.state.w2 = this.state.w82 ^ this.state.w2;
        this.state.w2 = this.state.w37 | this.state.w2;
        this.state.w9 = this.state.w34 | this.state.w82;
        this.state.w9 = this.state.w12 ^ this.state.w9;
        this.state.w62 = this.state.w9 ^ this.state.w62;
        this.state.w73 = this.state.w82 ^ this.state.w73;
        this.state.w73 = this.state.w73 & (this.state.w37 ^ 0xFFFFFFFF);
        // w82 is reset to w32 XOR w27 and keeps that value to the end of the method, where it is
        // combined with w35 one last time. The chain ends in w84, which becomes the next mask.
        this.state.w82 = this.state.w32 ^ this.state.w27;
        this.state.w14 = this.state.w82 ^ this.state.w14;
        this.state.w14 = this.state.w14 & (this.state.w34 ^ 0xFFFFFFFF);
        this.state.w14 = this.state.w24 ^ this.state.w14;
        this.state.w73 = this.state.w14 ^ this.state.w73;
        this.state.w73 = this.state.w83 & (this.state.w73 ^ 0xFFFFFFFF);
        this.state.w73 = this.state.w62 ^ this.state.w73;
        this.state.w84 = this.state.w73 ^ this.state.w84;
        // This block combines w1, w84, w86, w54 and w85. w1 is only read in this method, so the
        // same word selects both here and at the start.
        this.state.w73 = this.state.w1 & this.state.w84;
        this.state.w73 = this.state.w73 & (this.state.w54 ^ 0xFFFFFFFF);
        this.state.w73 = this.state.w85 | this.state.w73;
        this.state.w62 = this.state.w86 ^ this.state.w84;
        this.state.w14 = this.state.w1 & this.state.w62;
        this.state.w24 = this.state.w62 ^ this.state.w1;
        // w9 = w86 AND NOT w84 is shared: ANDed with w1 it gives w12 and w68, and ANDed with NOT
        // w1 it feeds w38.
        this.state.w9 = this.state.w86 & (this.state.w84 ^ 0xFFFFFFFF);
        this.state.w12 = this.state.w1 & this.state.w9;
        this.state.w12 = this.state.w86 ^ this.state.w12;
        this.state.w66 = this.state.w12 | this.state.w54;
        this.state.w66 = this.state.w86 ^ this.state.w66;
        this.state.w66 = this.state.w85 | this.state.w66;
        this.state.w68 = this.state.w1 & this.state.w9;
        this.state.w23 = this.state.w54 & (this.state.w68 ^ 0xFFFFFFFF);
        this.state.w23 = this.state.w86 ^ this.state.w23;
        // w38 and w23 start from the same w54 AND NOT w68 and differ only in whether w62 or w86 is
        // XORed in.
        this.state.w38 = this.state.w54 & (this.state.w68 ^ 0xFFFFFFFF);
        this.state.w38 = this.state.w62 ^ this.state.w38;
        this.state.w68 = this.state.w54 & this.state.w68;
        this.state.w68 = this.state.w1 ^ this.state.w68;
        this.state.w68 = this.state.w68 & (this.state.w85 ^ 0xFFFFFFFF);
        this.state.w68 = this.state.w38 ^ this.state.w68;
        this.state.w38 = this.state.w1 & (this.state.w9 ^ 0xFFFFFFFF);
        this.state.w38 = this.state.w84 ^ this.state.w38;
        // (w1 AND NOT w84) XOR w84 equals w1 OR w84. w0 keeps this value until it is masked by NOT
        // w54.
        this.state.w0 = this.state.w1 & (this.state.w84 ^ 0xFFFFFFFF);
        this.state.w0 = this.state.w84 ^ this.state.w0;
        this.state.w15 = this.state.w0 & (this.state.w54 ^ 0xFFFFFFFF);
        this.state.w15 = this.state.w1 ^ this.state.w15;
        this.state.w15 = this.state.w85 | this.state.w15;
        this.state.w0 = this.state.w0 & (this.state.w54 ^ 0xFFFFFFFF);
        // Results prepared under w60 are now merged under w84. Where w84 is 0, only the partner
        // word remains; where it is 1, the inverted prepared word is mixed in. Here the result
        // reaches w29, so w29 changes at this point and later reads see the new value.
        this.state.w67 = this.state.w84 & (this.state.w67 ^ 0xFFFFFFFF);
        this.state.w67 = this.state.w70 ^ this.state.w67;
        this.state.w29 = this.state.w67 ^ this.state.w29;
        // With the new w29, several products of w57 and w29 are formed. w55 and w25 both come out
        // as w29 AND NOT w57, and w22 and w51 as w57 AND NOT w29. Each copy is later mixed with
        // different words.
        this.state.w67 = this.state.w57 ^ this.state.w29;
        this.state.w70 = this.state.w57 & this.state.w29;
        this.state.w55 = this.state.w29 & (this.state.w70 ^ 0xFFFFFFFF);
        this.state.w25 = this.state.w29 & (this.state.w57 ^ 0xFFFFFFFF);
        this.state.w20 = this.state.w57 | this.state.w29;
        this.state.w22 = this.state.w20 & (this.state.w29 ^ 0xFFFFFFFF);
        this.state.w51 = this.state.w57 & (this.state.w29 ^ 0xFFFFFFFF);
        // w87 absorbs w61 XOR (w84 AND NOT w74) and then acts as the mask for the large block that
        // follows.
        this.state.w74 = this.state.w84 & (this.state.w74 ^ 0xFFFFFFFF);
        this.state.w74 = this.state.w61 ^ this.state.w74;
        this.state.w87 = this.state.w74 ^ this.state.w87;
        this.state.w74 = this.state.w84 & this.state.w86;
        this.state.w74 = this.state.w1 & this.state.w74;
        this.state.w74 = this.state.w9 ^ this.state.w74;
        this.state.w74 = this.state.w54 & this.state.w74;
        this.state.w61 = this.state.w86 | this.state.w84;
        this.state.w39 = this.state.w1 & (this.state.w61 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w9 ^ this.state.w39;
        this.state.w39 = this.state.w39 & (this.state.w54 ^ 0xFFFFFFFF);
        this.state.w9 = this.state.w61 ^ this.state.w1;
        this.state.w74 = this.state.w9 ^ this.state.w74;
        this.state.w66 = this.state.w74 ^ this.state.w66;
        this.state.w14 = this.state.w61 ^ this.state.w14;
        this.state.w14 = this.state.w14 | this.state.w54;
        this.state.w14 = this.state.w12 ^ this.state.w14;
        // w88 receives the w63 result the same way. It is later ORed into several candidates of
        // the w133 block.
        this.state.w63 = this.state.w84 & (this.state.w63 ^ 0xFFFFFFFF);
        this.state.w63 = this.state.w78 ^ this.state.w63;
        this.state.w88 = this.state.w63 ^ this.state.w88;
        this.state.w63 = this.state.w1 & (this.state.w84 ^ 0xFFFFFFFF);
        this.state.w63 = this.state.w54 & (this.state.w63 ^ 0xFFFFFFFF);
        this.state.w78 = this.state.w1 & this.state.w84;
        this.state.w78 = this.state.w62 ^ this.state.w78;
        this.state.w78 = this.state.w78 | this.state.w54;
        this.state.w78 = this.state.w86 ^ this.state.w78;
        this.state.w78 = this.state.w78 & (this.state.w85 ^ 0xFFFFFFFF);
        this.state.w78 = this.state.w14 ^ this.state.w78;
        // w78 is inverted under w65 and combined with w66 before reaching w89.
        this.state.w78 = this.state.w65 & (this.state.w78 ^ 0xFFFFFFFF);
        this.state.w78 = this.state.w66 ^ this.state.w78;
        this.state.w89 = this.state.w78 ^ this.state.w89;
        // w90 receives the w64 result. w64 is then reused for w84 AND NOT w86.
        this.state.w64 = this.state.w84 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w64 = this.state.w71 ^ this.state.w64;
        this.state.w90 = this.state.w64 ^ this.state.w90;
        this.state.w64 = this.state.w84 & (this.state.w86 ^ 0xFFFFFFFF);
        this.state.w71 = this.state.w84 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w71 = this.state.w54 & (this.state.w71 ^ 0xFFFFFFFF);
        this.state.w71 = this.state.w85 | this.state.w71;
        this.state.w71 = this.state.w23 ^ this.state.w71;
        this.state.w71 = this.state.w65 & (this.state.w71 ^ 0xFFFFFFFF);
        // w0 still holds (w1 OR w84) AND NOT w54. Mixed with w84 AND NOT w86, w85, w39, w65 and
        // w68, it ends in w91, the main operand of the next block.
        this.state.w0 = this.state.w64 ^ this.state.w0;
        this.state.w0 = this.state.w85 | this.state.w0;
        this.state.w0 = this.state.w39 ^ this.state.w0;
        this.state.w0 = this.state.w65 & this.state.w0;
        this.state.w0 = this.state.w68 ^ this.state.w0;
        this.state.w91 = this.state.w0 ^ this.state.w91;
        // From here, w91, w52, w59 and w87 build many candidate words. Most are later masked by
        // w105 and then by w145, so a word built here may carry its value through much of the rest
        // of the method.
        this.state.w0 = this.state.w91 & this.state.w52;
        this.state.w68 = this.state.w59 & this.state.w0;
        this.state.w68 = this.state.w91 ^ this.state.w68;
        this.state.w68 = this.state.w87 & (this.state.w68 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w59 & this.state.w0;
        this.state.w23 = this.state.w59 & (this.state.w91 ^ 0xFFFFFFFF);
        this.state.w23 = this.state.w52 ^ this.state.w23;
        this.state.w23 = this.state.w23 | this.state.w87;
        this.state.w78 = this.state.w91 & this.state.w57;
        this.state.w66 = this.state.w57 & (this.state.w78 ^ 0xFFFFFFFF);
        this.state.w21 = this.state.w91 ^ this.state.w21;
        this.state.w14 = this.state.w59 & (this.state.w91 ^ 0xFFFFFFFF);
        this.state.w62 = this.state.w91 & (this.state.w57 ^ 0xFFFFFFFF);
        // w74 = w52 XOR w91 is read by four terms below before it is reused.
        this.state.w74 = this.state.w52 ^ this.state.w91;
        this.state.w9 = this.state.w59 & (this.state.w74 ^ 0xFFFFFFFF);
        this.state.w9 = this.state.w52 ^ this.state.w9;
        this.state.w9 = this.state.w87 & this.state.w9;
        this.state.w9 = this.state.w91 ^ this.state.w9;
        this.state.w26 = this.state.w59 & (this.state.w74 ^ 0xFFFFFFFF);
        this.state.w26 = this.state.w0 ^ this.state.w26;
        this.state.w26 = this.state.w26 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w10 = this.state.w59 & this.state.w74;
        this.state.w19 = this.state.w59 & this.state.w74;
        this.state.w58 = this.state.w74 ^ this.state.w58;
        this.state.w58 = this.state.w58 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w30 = this.state.w59 & (this.state.w74 ^ 0xFFFFFFFF);
        this.state.w92 = this.state.w91 & this.state.w90;
        // w93 = w52 OR w91 is first folded into w14. It is then narrowed to w59 AND NOT w93, mixed
        // with w0, and replaced by its AND form under w87.
        this.state.w93 = this.state.w52 | this.state.w91;
        this.state.w14 = this.state.w93 ^ this.state.w14;
        this.state.w94 = this.state.w14 | this.state.w87;
        this.state.w94 = this.state.w19 ^ this.state.w94;
        this.state.w68 = this.state.w14 ^ this.state.w68;
        this.state.w93 = this.state.w59 & (this.state.w93 ^ 0xFFFFFFFF);
        this.state.w93 = this.state.w0 ^ this.state.w93;
        this.state.w58 = this.state.w93 ^ this.state.w58;
        this.state.w93 = this.state.w87 & this.state.w93;
        this.state.w0 = this.state.w57 & (this.state.w91 ^ 0xFFFFFFFF);
        this.state.w14 = this.state.w52 & (this.state.w91 ^ 0xFFFFFFFF);
        this.state.w10 = this.state.w14 ^ this.state.w10;
        this.state.w23 = this.state.w10 ^ this.state.w23;
        this.state.w10 = this.state.w14 | this.state.w87;
        this.state.w95 = this.state.w59 & (this.state.w14 ^ 0xFFFFFFFF);
        this.state.w13 = this.state.w14 ^ this.state.w13;
        this.state.w96 = this.state.w13 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w96 = this.state.w21 ^ this.state.w96;
        this.state.w13 = this.state.w13 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w13 = this.state.w52 ^ this.state.w13;
        // w14 held w52 AND NOT w91, so ORing in w91 gives w52 OR w91, which then feeds w97, w30
        // and w19.
        this.state.w14 = this.state.w14 | this.state.w91;
        this.state.w97 = this.state.w59 & this.state.w14;
        this.state.w97 = this.state.w97 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w30 = this.state.w14 ^ this.state.w30;
        this.state.w30 = this.state.w87 & this.state.w30;
        this.state.w30 = this.state.w19 ^ this.state.w30;
        this.state.w19 = this.state.w59 & this.state.w14;
        this.state.w19 = this.state.w14 ^ this.state.w19;
        this.state.w19 = this.state.w19 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w19 = this.state.w21 ^ this.state.w19;
        // w14 is reset to (w91 OR w57) AND NOT w57, which is w91 AND NOT w57, and w98 takes w90 OR
        // that value.
        this.state.w21 = this.state.w91 | this.state.w57;
        this.state.w14 = this.state.w21 & (this.state.w57 ^ 0xFFFFFFFF);
        this.state.w98 = this.state.w90 | this.state.w14;
        // w99 = w91 AND NOT w52 feeds w39, w95 and w17 before it is reset to w91 XOR w57.
        this.state.w99 = this.state.w91 & (this.state.w52 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w99 ^ this.state.w39;
        this.state.w93 = this.state.w39 ^ this.state.w93;
        this.state.w39 = this.state.w39 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w91 ^ this.state.w39;
        this.state.w95 = this.state.w99 ^ this.state.w95;
        this.state.w10 = this.state.w95 ^ this.state.w10;
        this.state.w95 = this.state.w59 & this.state.w99;
        this.state.w95 = this.state.w74 ^ this.state.w95;
        this.state.w97 = this.state.w95 ^ this.state.w97;
        this.state.w17 = this.state.w99 ^ this.state.w17;
        this.state.w95 = this.state.w17 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w95 = this.state.w99 ^ this.state.w95;
        this.state.w17 = this.state.w17 & (this.state.w87 ^ 0xFFFFFFFF);
        this.state.w17 = this.state.w59 ^ this.state.w17;
        this.state.w99 = this.state.w91 ^ this.state.w57;
        // w64 here is w84 AND NOT w86. The chain ending in w71 is XORed with w35, and w71 then
        // serves as a mask for w37 and w27 further down.
        this.state.w74 = this.state.w1 & this.state.w64;
        this.state.w63 = this.state.w74 ^ this.state.w63;
        this.state.w63 = this.state.w63 & (this.state.w85 ^ 0xFFFFFFFF);
        this.state.w74 = this.state.w54 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w74 = this.state.w24 ^ this.state.w74;
        this.state.w63 = this.state.w74 ^ this.state.w63;
        this.state.w71 = this.state.w63 ^ this.state.w71;
        this.state.w71 = this.state.w71 ^ this.state.w35;
        // w61 still holds w86 OR w84. The resulting w64 is split by w54 into w61 and w64, which
        // feed w15 and w73 on the way to w100.
        this.state.w64 = this.state.w1 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w64 = this.state.w61 ^ this.state.w64;
        this.state.w61 = this.state.w54 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w61 = this.state.w38 ^ this.state.w61;
        this.state.w15 = this.state.w61 ^ this.state.w15;
        this.state.w15 = this.state.w65 & (this.state.w15 ^ 0xFFFFFFFF);
        this.state.w64 = this.state.w54 & this.state.w64;
        this.state.w64 = this.state.w12 ^ this.state.w64;
        this.state.w73 = this.state.w64 ^ this.state.w73;
        this.state.w15 = this.state.w73 ^ this.state.w15;
        this.state.w100 = this.state.w15 ^ this.state.w100;
        // w15 and w73 both receive w57 AND w100, and w22 is inverted under w100. These values are
        // kept for the w31 block near the end.
        this.state.w15 = this.state.w57 & this.state.w100;
        this.state.w73 = this.state.w57 & this.state.w100;
        this.state.w22 = this.state.w100 & (this.state.w22 ^ 0xFFFFFFFF);
        // w82 (w32 XOR w27) is folded into w69 and w80. These then update w11 and, through w16 and
        // w33, w101.
        this.state.w69 = this.state.w82 ^ this.state.w69;
        this.state.w11 = this.state.w69 ^ this.state.w11;
        this.state.w80 = this.state.w82 ^ this.state.w80;
        this.state.w16 = this.state.w80 ^ this.state.w16;
        this.state.w33 = this.state.w16 ^ this.state.w33;
        this.state.w16 = this.state.w35 & (this.state.w82 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w32 ^ this.state.w16;
        this.state.w16 = this.state.w16 & (this.state.w37 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w77 ^ this.state.w16;
        this.state.w16 = this.state.w83 & (this.state.w16 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w33 ^ this.state.w16;
        this.state.w101 = this.state.w16 ^ this.state.w101;
        // (w7 OR w101) AND NOT w7 equals w101 AND NOT w7: the OR only adds bits of w7, which the
        // mask removes again.
        this.state.w16 = this.state.w7 | this.state.w101;
        this.state.w16 = this.state.w16 & (this.state.w7 ^ 0xFFFFFFFF);
        // w102 OR w16 is placed in four words because each goes a different way. It reaches w33
        // with w7, w77 and w32 after further terms, and w38 through w80.
        this.state.w33 = this.state.w102 | this.state.w16;
        this.state.w33 = this.state.w7 ^ this.state.w33;
        this.state.w77 = this.state.w102 | this.state.w16;
        this.state.w32 = this.state.w102 | this.state.w16;
        this.state.w80 = this.state.w102 | this.state.w16;
        // w69 ends as w103 AND NOT ((w7 AND NOT w101 AND NOT w102) XOR w16).
        this.state.w69 = this.state.w7 & (this.state.w101 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w69 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w16 ^ this.state.w69;
        this.state.w69 = this.state.w103 & (this.state.w69 ^ 0xFFFFFFFF);
        // w16 is reset twice to split w101 by w7: first w101 AND w7, then w101 AND NOT w7. In
        // between, w64 = w7 AND NOT (w101 AND w7) is simply w7 AND NOT w101.
        this.state.w16 = this.state.w101 & this.state.w7;
        this.state.w64 = this.state.w7 & (this.state.w16 ^ 0xFFFFFFFF);
        this.state.w12 = this.state.w102 | this.state.w64;
        this.state.w12 = this.state.w16 ^ this.state.w12;
        this.state.w16 = this.state.w101 & (this.state.w7 ^ 0xFFFFFFFF);
        this.state.w77 = this.state.w16 ^ this.state.w77;
        this.state.w77 = this.state.w103 & (this.state.w77 ^ 0xFFFFFFFF);
        this.state.w61 = this.state.w16 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w61 = this.state.w103 & (this.state.w61 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w16 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w64 ^ this.state.w16;
        this.state.w77 = this.state.w16 ^ this.state.w77;
        this.state.w61 = this.state.w16 ^ this.state.w61;
        this.state.w16 = this.state.w103 & this.state.w101;
        // w64 = w101 XOR w7 drives the rest of this group. w104 masks the results, sometimes
        // inverted and sometimes not.
        this.state.w64 = this.state.w101 ^ this.state.w7;
        this.state.w32 = this.state.w64 ^ this.state.w32;
        this.state.w16 = this.state.w32 ^ this.state.w16;
        this.state.w32 = this.state.w103 & this.state.w64;
        this.state.w32 = this.state.w33 ^ this.state.w32;
        this.state.w32 = this.state.w32 & this.state.w104;
        this.state.w33 = this.state.w102 | this.state.w64;
        this.state.w33 = this.state.w101 ^ this.state.w33;
        this.state.w69 = this.state.w33 ^ this.state.w69;
        this.state.w32 = this.state.w69 ^ this.state.w32;
        // The combined w32 is split by w5: w69 takes w5 AND NOT w32, and w32 takes w32 AND NOT w5.
        // Both are then XORed with w38, so w105 and w106 share the w38 term and differ in which
        // side of the split they take.
        this.state.w69 = this.state.w5 & (this.state.w32 ^ 0xFFFFFFFF);
        this.state.w32 = this.state.w32 & (this.state.w5 ^ 0xFFFFFFFF);
        this.state.w33 = this.state.w102 | this.state.w64;
        this.state.w33 = this.state.w7 ^ this.state.w33;
        this.state.w38 = this.state.w103 & (this.state.w33 ^ 0xFFFFFFFF);
        this.state.w38 = this.state.w80 ^ this.state.w38;
        this.state.w38 = this.state.w104 & this.state.w38;
        this.state.w38 = this.state.w77 ^ this.state.w38;
        this.state.w69 = this.state.w38 ^ this.state.w69;
        this.state.w105 = this.state.w69 ^ this.state.w105;
        // The new w105 masks eight candidates built under w87. Each result is one candidate,
        // sometimes inverted, masked by w105 and XORed with a partner. For a bit with w105 = 0,
        // every result equals its partner: w95 equals w39, w68 equals w10, w96 equals w19, and so
        // on.
        this.state.w95 = this.state.w105 & this.state.w95;
        this.state.w95 = this.state.w39 ^ this.state.w95;
        this.state.w68 = this.state.w105 & this.state.w68;
        this.state.w68 = this.state.w10 ^ this.state.w68;
        this.state.w96 = this.state.w105 & (this.state.w96 ^ 0xFFFFFFFF);
        this.state.w96 = this.state.w19 ^ this.state.w96;
        this.state.w13 = this.state.w105 & (this.state.w13 ^ 0xFFFFFFFF);
        this.state.w13 = this.state.w97 ^ this.state.w13;
        this.state.w26 = this.state.w105 & (this.state.w26 ^ 0xFFFFFFFF);
        this.state.w26 = this.state.w58 ^ this.state.w26;
        this.state.w94 = this.state.w105 & this.state.w94;
        this.state.w94 = this.state.w30 ^ this.state.w94;
        this.state.w93 = this.state.w105 & (this.state.w93 ^ 0xFFFFFFFF);
        this.state.w93 = this.state.w23 ^ this.state.w93;
        this.state.w17 = this.state.w105 & this.state.w17;
        this.state.w17 = this.state.w9 ^ this.state.w17;
        this.state.w32 = this.state.w38 ^ this.state.w32;
        this.state.w106 = this.state.w32 ^ this.state.w106;
        // w33 still holds w7 XOR (w102 OR w64). It and w64 are masked by w103 and w104 and
        // combined through the w5 split into w107.
        this.state.w33 = this.state.w103 & (this.state.w33 ^ 0xFFFFFFFF);
        this.state.w33 = this.state.w7 ^ this.state.w33;
        this.state.w33 = this.state.w104 & (this.state.w33 ^ 0xFFFFFFFF);
        this.state.w33 = this.state.w16 ^ this.state.w33;
        this.state.w64 = this.state.w103 & this.state.w64;
        this.state.w64 = this.state.w12 ^ this.state.w64;
        this.state.w64 = this.state.w104 & this.state.w64;
        this.state.w64 = this.state.w61 ^ this.state.w64;
        // w64 is split by w5 the same way as w32. w5 AND NOT w64 goes to w107, and w64 AND NOT w5,
        // mixed with w33 and w83, stays in w64.
        this.state.w61 = this.state.w5 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w61 = this.state.w33 ^ this.state.w61;
        this.state.w107 = this.state.w61 ^ this.state.w107;
        // (w107 AND NOT w46) XOR w46 equals w107 OR w46. This block pairs w107 with w46 and masks
        // by w89.
        this.state.w61 = this.state.w107 & (this.state.w46 ^ 0xFFFFFFFF);
        this.state.w61 = this.state.w46 ^ this.state.w61;
        this.state.w12 = this.state.w107 & this.state.w46;
        // (w107 AND w46) XOR w46 is w46 AND NOT w107.
        this.state.w16 = this.state.w107 & this.state.w46;
        this.state.w16 = this.state.w46 ^ this.state.w16;
        this.state.w32 = this.state.w16 & (this.state.w89 ^ 0xFFFFFFFF);
        this.state.w32 = this.state.w12 ^ this.state.w32;
        this.state.w16 = this.state.w16 & (this.state.w89 ^ 0xFFFFFFFF);
        this.state.w12 = this.state.w107 & (this.state.w46 ^ 0xFFFFFFFF);
        this.state.w64 = this.state.w64 & (this.state.w5 ^ 0xFFFFFFFF);
        this.state.w64 = this.state.w33 ^ this.state.w64;
        this.state.w64 = this.state.w64 ^ this.state.w83;
        // w64 is now paired with w53. The OR, XOR, AND and both one-sided differences are formed,
        // some ORed with w88, and kept for the w133 block.
        this.state.w33 = this.state.w64 & (this.state.w53 ^ 0xFFFFFFFF);
        this.state.w38 = this.state.w33 | this.state.w53;
        this.state.w9 = this.state.w64 | this.state.w53;
        this.state.w23 = this.state.w88 | this.state.w9;
        this.state.w30 = this.state.w88 | this.state.w9;
        this.state.w58 = this.state.w64 ^ this.state.w53;
        this.state.w97 = this.state.w53 & this.state.w64;
        this.state.w19 = this.state.w53 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w30 = this.state.w19 ^ this.state.w30;
        this.state.w10 = this.state.w53 & (this.state.w19 ^ 0xFFFFFFFF);
        // w79 still holds w32 AND w27. The chain through w108, w37, w11, w83 and w81 ends in w109,
        // which then masks most of the following block.
        this.state.w39 = this.state.w35 & this.state.w82;
        this.state.w39 = this.state.w79 ^ this.state.w39;
        this.state.w108 = this.state.w39 ^ this.state.w108;
        this.state.w108 = this.state.w108 & (this.state.w37 ^ 0xFFFFFFFF);
        this.state.w108 = this.state.w11 ^ this.state.w108;
        this.state.w108 = this.state.w83 & this.state.w108;
        this.state.w108 = this.state.w81 ^ this.state.w108;
        this.state.w109 = this.state.w108 ^ this.state.w109;
        // w108 = w110 XOR w109 uses the incoming w110, which is only overwritten later.
        this.state.w108 = this.state.w110 ^ this.state.w109;
        this.state.w81 = this.state.w102 | this.state.w109;
        // Under w109, pairs of incoming words are chosen and merged with w113. For a bit where
        // w109 is 0, w11 reduces to w113 OR w112.
        this.state.w11 = this.state.w109 & (this.state.w111 ^ 0xFFFFFFFF);
        this.state.w11 = this.state.w112 ^ this.state.w11;
        this.state.w11 = this.state.w113 | this.state.w11;
        this.state.w39 = this.state.w114 & (this.state.w109 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w115 ^ this.state.w39;
        this.state.w39 = this.state.w113 | this.state.w39;
        this.state.w116 = this.state.w109 & (this.state.w116 ^ 0xFFFFFFFF);
        this.state.w116 = this.state.w117 ^ this.state.w116;
        this.state.w11 = this.state.w116 ^ this.state.w11;
        this.state.w116 = this.state.w109 & this.state.w118;
        this.state.w116 = this.state.w119 ^ this.state.w116;
        this.state.w116 = this.state.w113 | this.state.w116;
        this.state.w116 = this.state.w108 ^ this.state.w116;
        this.state.w112 = this.state.w109 & (this.state.w112 ^ 0xFFFFFFFF);
        this.state.w112 = this.state.w111 ^ this.state.w112;
        this.state.w112 = this.state.w113 | this.state.w112;
        this.state.w111 = this.state.w109 & this.state.w114;
        this.state.w111 = this.state.w114 ^ this.state.w111;
        this.state.w108 = this.state.w111 & (this.state.w113 ^ 0xFFFFFFFF);
        this.state.w108 = this.state.w111 ^ this.state.w108;
        this.state.w108 = this.state.w108 | this.state.w47;
        this.state.w111 = this.state.w109 & (this.state.w42 ^ 0xFFFFFFFF);
        this.state.w119 = this.state.w41 & this.state.w111;
        this.state.w117 = this.state.w111 ^ this.state.w41;
        this.state.w117 = this.state.w117 & this.state.w102;
        this.state.w117 = this.state.w117 & (this.state.w115 ^ 0xFFFFFFFF);
        this.state.w79 = this.state.w111 & this.state.w102;
        this.state.w120 = this.state.w109 & (this.state.w120 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w121 ^ this.state.w120;
        this.state.w122 = this.state.w120 ^ this.state.w122;
        this.state.w108 = this.state.w122 ^ this.state.w108;
        // w123 absorbs the w109 result and is then paired with w46 and w107 under w89.
        this.state.w123 = this.state.w108 ^ this.state.w123;
        // w108 = w46 XOR w123 is combined with w107 both ways before being overwritten again.
        this.state.w108 = this.state.w46 ^ this.state.w123;
        this.state.w122 = this.state.w108 ^ this.state.w107;
        this.state.w122 = this.state.w122 | this.state.w89;
        this.state.w120 = this.state.w107 & (this.state.w108 ^ 0xFFFFFFFF);
        this.state.w121 = this.state.w107 & (this.state.w108 ^ 0xFFFFFFFF);
        this.state.w121 = this.state.w108 ^ this.state.w121;
        this.state.w121 = this.state.w121 | this.state.w89;
        // w69 = w123 AND NOT w46, and w124, a few lines on, = w46 AND NOT w123: the two one-sided
        // differences of the pair. Many of the following results are built from them with w107 and
        // w89.
        this.state.w69 = this.state.w123 & (this.state.w46 ^ 0xFFFFFFFF);
        this.state.w12 = this.state.w69 ^ this.state.w12;
        this.state.w12 = this.state.w89 & this.state.w12;
        this.state.w12 = this.state.w61 ^ this.state.w12;
        this.state.w77 = this.state.w123 & (this.state.w69 ^ 0xFFFFFFFF);
        this.state.w77 = this.state.w107 & (this.state.w77 ^ 0xFFFFFFFF);
        this.state.w77 = this.state.w69 ^ this.state.w77;
        this.state.w77 = this.state.w77 | this.state.w89;
        this.state.w80 = this.state.w107 & this.state.w69;
        this.state.w80 = this.state.w80 & (this.state.w89 ^ 0xFFFFFFFF);
        this.state.w63 = this.state.w69 & (this.state.w89 ^ 0xFFFFFFFF);
        this.state.w63 = this.state.w107 ^ this.state.w63;
        this.state.w74 = this.state.w69 ^ this.state.w107;
        this.state.w24 = this.state.w74 | this.state.w89;
        this.state.w24 = this.state.w61 ^ this.state.w24;
        this.state.w61 = this.state.w107 & (this.state.w69 ^ 0xFFFFFFFF);
        this.state.w61 = this.state.w108 ^ this.state.w61;
        this.state.w108 = this.state.w61 | this.state.w89;
        this.state.w61 = this.state.w61 ^ this.state.w89;
        this.state.w124 = this.state.w46 & (this.state.w123 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w124 ^ this.state.w120;
        this.state.w16 = this.state.w120 ^ this.state.w16;
        // w120 = w123 OR (w46 AND NOT w123), which is w123 OR w46, and it is then used with w107
        // and w89.
        this.state.w120 = this.state.w123 | this.state.w124;
        this.state.w125 = this.state.w107 & this.state.w120;
        this.state.w125 = this.state.w124 ^ this.state.w125;
        this.state.w126 = this.state.w89 & this.state.w120;
        this.state.w126 = this.state.w74 ^ this.state.w126;
        this.state.w74 = this.state.w107 & this.state.w120;
        this.state.w74 = this.state.w69 ^ this.state.w74;
        this.state.w74 = this.state.w74 ^ this.state.w89;
        this.state.w127 = this.state.w107 & this.state.w120;
        this.state.w127 = this.state.w123 ^ this.state.w127;
        this.state.w127 = this.state.w127 | this.state.w89;
        this.state.w124 = this.state.w107 & this.state.w124;
        this.state.w124 = this.state.w69 ^ this.state.w124;
        this.state.w127 = this.state.w124 ^ this.state.w127;
        this.state.w124 = this.state.w107 & this.state.w123;
        this.state.w77 = this.state.w124 ^ this.state.w77;
        this.state.w124 = this.state.w107 & this.state.w123;
        this.state.w69 = this.state.w46 & this.state.w123;
        this.state.w124 = this.state.w69 ^ this.state.w124;
        this.state.w121 = this.state.w124 ^ this.state.w121;
        this.state.w69 = this.state.w69 ^ this.state.w107;
        this.state.w108 = this.state.w69 ^ this.state.w108;
        this.state.w69 = this.state.w123 | this.state.w46;
        this.state.w69 = this.state.w107 & (this.state.w69 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w120 ^ this.state.w69;
        this.state.w69 = this.state.w69 & (this.state.w89 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w125 ^ this.state.w69;
        // Back to the w109 mask with w41, w42, w102, w103 and w115. w129 and w120 are reset to w42
        // XOR w109 and w42 AND w109.
        this.state.w128 = this.state.w109 & (this.state.w128 ^ 0xFFFFFFFF);
        this.state.w128 = this.state.w129 ^ this.state.w128;
        this.state.w128 = this.state.w128 & (this.state.w113 ^ 0xFFFFFFFF);
        this.state.w129 = this.state.w42 ^ this.state.w109;
        this.state.w79 = this.state.w129 ^ this.state.w79;
        this.state.w79 = this.state.w115 | this.state.w79;
        this.state.w125 = this.state.w41 & this.state.w109;
        this.state.w120 = this.state.w42 & this.state.w109;
        this.state.w125 = this.state.w120 ^ this.state.w125;
        this.state.w125 = this.state.w102 | this.state.w125;
        // (w41 AND NOT w120) XOR w120 is w41 OR w120, that is, w41 OR (w42 AND w109).
        this.state.w124 = this.state.w41 & (this.state.w120 ^ 0xFFFFFFFF);
        this.state.w124 = this.state.w120 ^ this.state.w124;
        this.state.w124 = this.state.w124 & (this.state.w115 ^ 0xFFFFFFFF);
        this.state.w130 = this.state.w41 & (this.state.w120 ^ 0xFFFFFFFF);
        this.state.w130 = this.state.w111 ^ this.state.w130;
        this.state.w130 = this.state.w130 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w131 = this.state.w41 & (this.state.w120 ^ 0xFFFFFFFF);
        this.state.w131 = this.state.w109 ^ this.state.w131;
        this.state.w130 = this.state.w131 ^ this.state.w130;
        this.state.w117 = this.state.w130 ^ this.state.w117;
        this.state.w117 = this.state.w103 | this.state.w117;
        this.state.w130 = this.state.w41 & this.state.w120;
        this.state.w130 = this.state.w111 ^ this.state.w130;
        this.state.w130 = this.state.w130 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w131 = this.state.w109 & (this.state.w120 ^ 0xFFFFFFFF);
        this.state.w131 = this.state.w41 & (this.state.w131 ^ 0xFFFFFFFF);
        this.state.w132 = this.state.w41 & this.state.w120;
        this.state.w132 = this.state.w102 | this.state.w132;
        this.state.w132 = this.state.w129 ^ this.state.w132;
        this.state.w124 = this.state.w132 ^ this.state.w124;
        this.state.w117 = this.state.w124 ^ this.state.w117;
        // w133 receives the result and masks the last large group of candidates, built from w64,
        // w53, w19, w58 and w88.
        this.state.w133 = this.state.w117 ^ this.state.w133;
        // w38 still holds (w64 AND NOT w53) OR w53, which is w64 OR w53. It is masked by w133,
        // mixed with w19 and ORed with w88.
        this.state.w38 = this.state.w133 & this.state.w38;
        this.state.w38 = this.state.w19 ^ this.state.w38;
        this.state.w38 = this.state.w88 | this.state.w38;
        this.state.w117 = this.state.w133 & (this.state.w19 ^ 0xFFFFFFFF);
        this.state.w117 = this.state.w19 ^ this.state.w117;
        this.state.w124 = this.state.w88 | this.state.w117;
        this.state.w132 = this.state.w133 & (this.state.w19 ^ 0xFFFFFFFF);
        this.state.w129 = this.state.w133 & this.state.w19;
        this.state.w129 = this.state.w53 ^ this.state.w129;
        this.state.w77 = this.state.w133 & this.state.w77;
        this.state.w77 = this.state.w108 ^ this.state.w77;
        this.state.w108 = this.state.w133 & this.state.w64;
        this.state.w108 = this.state.w58 ^ this.state.w108;
        this.state.w134 = this.state.w88 | this.state.w108;
        this.state.w135 = this.state.w88 | this.state.w108;
        this.state.w136 = this.state.w133 & this.state.w58;
        this.state.w23 = this.state.w136 ^ this.state.w23;
        this.state.w136 = this.state.w133 & this.state.w33;
        this.state.w137 = this.state.w133 & this.state.w64;
        this.state.w137 = this.state.w137 & (this.state.w88 ^ 0xFFFFFFFF);
        this.state.w137 = this.state.w129 ^ this.state.w137;
        this.state.w122 = this.state.w133 & (this.state.w122 ^ 0xFFFFFFFF);
        this.state.w122 = this.state.w63 ^ this.state.w122;
        // w56 still holds the value accumulated from w15 near the start and acts as a second mask
        // for several results here.
        this.state.w122 = this.state.w56 & this.state.w122;
        this.state.w33 = this.state.w33 ^ this.state.w133;
        this.state.w33 = this.state.w88 | this.state.w33;
        this.state.w33 = this.state.w117 ^ this.state.w33;
        this.state.w117 = this.state.w133 & this.state.w19;
        this.state.w117 = this.state.w19 ^ this.state.w117;
        this.state.w117 = this.state.w117 & (this.state.w88 ^ 0xFFFFFFFF);
        this.state.w63 = this.state.w88 & (this.state.w133 ^ 0xFFFFFFFF);
        this.state.w19 = this.state.w133 & this.state.w19;
        this.state.w19 = this.state.w64 ^ this.state.w19;
        this.state.w19 = this.state.w88 | this.state.w19;
        this.state.w129 = this.state.w133 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w129 = this.state.w53 ^ this.state.w129;
        this.state.w138 = this.state.w129 & this.state.w88;
        this.state.w138 = this.state.w108 ^ this.state.w138;
        this.state.w135 = this.state.w129 ^ this.state.w135;
        this.state.w97 = this.state.w133 & this.state.w97;
        this.state.w97 = this.state.w9 ^ this.state.w97;
        this.state.w134 = this.state.w97 ^ this.state.w134;
        this.state.w97 = this.state.w133 & (this.state.w53 ^ 0xFFFFFFFF);
        this.state.w97 = this.state.w64 ^ this.state.w97;
        this.state.w19 = this.state.w97 ^ this.state.w19;
        this.state.w127 = this.state.w133 & (this.state.w127 ^ 0xFFFFFFFF);
        this.state.w127 = this.state.w69 ^ this.state.w127;
        this.state.w97 = this.state.w133 & (this.state.w64 ^ 0xFFFFFFFF);
        this.state.w97 = this.state.w9 ^ this.state.w97;
        this.state.w80 = this.state.w133 & (this.state.w80 ^ 0xFFFFFFFF);
        this.state.w80 = this.state.w61 ^ this.state.w80;
        this.state.w122 = this.state.w80 ^ this.state.w122;
        // w118, read earlier as an operand of w116, is updated only here, after that read.
        this.state.w118 = this.state.w122 ^ this.state.w118;
        this.state.w122 = this.state.w133 & (this.state.w58 ^ 0xFFFFFFFF);
        this.state.w122 = this.state.w10 ^ this.state.w122;
        this.state.w122 = this.state.w88 | this.state.w122;
        this.state.w122 = this.state.w97 ^ this.state.w122;
        this.state.w97 = this.state.w133 & this.state.w64;
        this.state.w97 = this.state.w64 ^ this.state.w97;
        this.state.w124 = this.state.w97 ^ this.state.w124;
        this.state.w74 = this.state.w74 | this.state.w133;
        this.state.w74 = this.state.w69 ^ this.state.w74;
        this.state.w121 = this.state.w133 & (this.state.w121 ^ 0xFFFFFFFF);
        this.state.w121 = this.state.w12 ^ this.state.w121;
        this.state.w121 = this.state.w121 & this.state.w56;
        this.state.w121 = this.state.w77 ^ this.state.w121;
        this.state.w85 = this.state.w121 ^ this.state.w85;
        this.state.w16 = this.state.w133 & this.state.w16;
        this.state.w16 = this.state.w32 ^ this.state.w16;
        this.state.w16 = this.state.w56 & (this.state.w16 ^ 0xFFFFFFFF);
        this.state.w16 = this.state.w127 ^ this.state.w16;
        // The result is XORed with w139 into w16, and w127 takes its bitwise complement, so each
        // bit of w127 is the opposite of the same bit of w16. The same value-and-complement pair
        // is made for w24 and w74, w5 and w13, w17 and w26, and w146 and w95.
        this.state.w16 = this.state.w16 ^ this.state.w139;
        this.state.w127 = this.state.w16 ^ 0xFFFFFFFF;
        this.state.w24 = this.state.w133 & (this.state.w24 ^ 0xFFFFFFFF);
        this.state.w24 = this.state.w126 ^ this.state.w24;
        this.state.w24 = this.state.w56 & (this.state.w24 ^ 0xFFFFFFFF);
        this.state.w24 = this.state.w74 ^ this.state.w24;
        this.state.w24 = this.state.w24 ^ this.state.w102;
        this.state.w74 = this.state.w24 ^ 0xFFFFFFFF;
        this.state.w58 = this.state.w58 ^ this.state.w133;
        this.state.w38 = this.state.w58 ^ this.state.w38;
        // The chain from w140 through w112 and w39 reaches w37, which changes here, after all its
        // earlier uses as a mask. w112 and w39 then both take w37 AND NOT w71.
        this.state.w140 = this.state.w109 & this.state.w140;
        this.state.w140 = this.state.w115 ^ this.state.w140;
        this.state.w112 = this.state.w140 ^ this.state.w112;
        this.state.w112 = this.state.w47 | this.state.w112;
        this.state.w140 = this.state.w41 & this.state.w109;
        this.state.w140 = this.state.w109 ^ this.state.w140;
        this.state.w140 = this.state.w140 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w140 = this.state.w42 ^ this.state.w140;
        this.state.w140 = this.state.w115 | this.state.w140;
        this.state.w58 = this.state.w41 & (this.state.w109 ^ 0xFFFFFFFF);
        this.state.w58 = this.state.w58 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w110 = this.state.w109 & (this.state.w110 ^ 0xFFFFFFFF);
        this.state.w110 = this.state.w141 ^ this.state.w110;
        this.state.w39 = this.state.w110 ^ this.state.w39;
        this.state.w112 = this.state.w39 ^ this.state.w112;
        this.state.w37 = this.state.w112 ^ this.state.w37;
        this.state.w112 = this.state.w37 & (this.state.w71 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w37 & (this.state.w71 ^ 0xFFFFFFFF);
        // Reads the incoming w142, w143 and w144 before those words are overwritten. The chain
        // ends in w145 after being merged with w113, w47 and w11.
        this.state.w142 = this.state.w109 & (this.state.w142 ^ 0xFFFFFFFF);
        this.state.w142 = this.state.w114 ^ this.state.w142;
        this.state.w142 = this.state.w142 & (this.state.w113 ^ 0xFFFFFFFF);
        this.state.w143 = this.state.w109 & (this.state.w143 ^ 0xFFFFFFFF);
        this.state.w143 = this.state.w144 ^ this.state.w143;
        this.state.w128 = this.state.w143 ^ this.state.w128;
        this.state.w128 = this.state.w128 & (this.state.w47 ^ 0xFFFFFFFF);
        this.state.w128 = this.state.w11 ^ this.state.w128;
        // w145 is the last mask of the candidate chain. Each candidate already masked by w105 is
        // masked again by w145 and XORed with a partner, producing the new w5, w17, w146 and w86.
        this.state.w145 = this.state.w128 ^ this.state.w145;
        this.state.w13 = this.state.w145 & (this.state.w13 ^ 0xFFFFFFFF);
        this.state.w13 = this.state.w93 ^ this.state.w13;
        // w5 changes only here, after all its reads as a split mask above. Moving this line
        // earlier would alter w105, w106 and w107.
        this.state.w5 = this.state.w13 ^ this.state.w5;
        this.state.w13 = this.state.w5 ^ 0xFFFFFFFF;
        this.state.w17 = this.state.w145 & this.state.w17;
        this.state.w17 = this.state.w26 ^ this.state.w17;
        this.state.w17 = this.state.w17 ^ this.state.w115;
        this.state.w26 = this.state.w17 ^ 0xFFFFFFFF;
        this.state.w95 = this.state.w145 & (this.state.w95 ^ 0xFFFFFFFF);
        this.state.w95 = this.state.w94 ^ this.state.w95;
        this.state.w146 = this.state.w95 ^ this.state.w146;
        this.state.w95 = this.state.w146 ^ 0xFFFFFFFF;
        this.state.w96 = this.state.w145 & this.state.w96;
        this.state.w96 = this.state.w68 ^ this.state.w96;
        this.state.w86 = this.state.w96 ^ this.state.w86;
        // w96 = w109 XOR w41 feeds w125 and is then reset to w42 OR w109 for the next terms.
        this.state.w96 = this.state.w109 ^ this.state.w41;
        this.state.w125 = this.state.w96 ^ this.state.w125;
        this.state.w96 = this.state.w42 | this.state.w109;
        this.state.w68 = this.state.w41 & (this.state.w96 ^ 0xFFFFFFFF);
        this.state.w68 = this.state.w120 ^ this.state.w68;
        this.state.w120 = this.state.w41 & this.state.w96;
        this.state.w120 = this.state.w96 ^ this.state.w120;
        this.state.w120 = this.state.w102 | this.state.w120;
        this.state.w120 = this.state.w68 ^ this.state.w120;
        // w119 still holds w41 AND (w109 AND NOT w42) from above, and is combined with w96 and
        // masked by NOT w115.
        this.state.w119 = this.state.w96 ^ this.state.w119;
        this.state.w119 = this.state.w119 & (this.state.w115 ^ 0xFFFFFFFF);
        this.state.w119 = this.state.w120 ^ this.state.w119;
        this.state.w120 = this.state.w41 & (this.state.w96 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w42 ^ this.state.w120;
        this.state.w120 = this.state.w120 & (this.state.w102 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w18 ^ this.state.w120;
        this.state.w79 = this.state.w120 ^ this.state.w79;
        this.state.w120 = this.state.w41 & (this.state.w96 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w111 ^ this.state.w120;
        this.state.w120 = this.state.w120 & this.state.w102;
        this.state.w120 = this.state.w42 ^ this.state.w120;
        this.state.w140 = this.state.w120 ^ this.state.w140;
        this.state.w140 = this.state.w140 | this.state.w103;
        this.state.w140 = this.state.w119 ^ this.state.w140;
        // w27 changes only here. Every earlier read saw the cascade value; from here on, the new
        // w27 is split against w28, w37, w40 and w71.
        this.state.w27 = this.state.w140 ^ this.state.w27;
        // Many results below are one-sided differences of these pairs. For example, w9 = w28 AND
        // NOT (w27 AND w28) is w28 AND NOT w27.
        this.state.w140 = this.state.w27 & (this.state.w40 ^ 0xFFFFFFFF);
        this.state.w119 = this.state.w27 & (this.state.w71 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w27 & (this.state.w119 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w37 & (this.state.w120 ^ 0xFFFFFFFF);
        this.state.w39 = this.state.w119 ^ this.state.w39;
        this.state.w111 = this.state.w119 ^ this.state.w37;
        this.state.w18 = this.state.w37 & this.state.w119;
        this.state.w68 = this.state.w37 & this.state.w119;
        this.state.w94 = this.state.w27 & (this.state.w40 ^ 0xFFFFFFFF);
        this.state.w94 = this.state.w28 ^ this.state.w94;
        this.state.w93 = this.state.w27 & (this.state.w28 ^ 0xFFFFFFFF);
        this.state.w128 = this.state.w27 ^ this.state.w28;
        this.state.w11 = this.state.w40 | this.state.w128;
        this.state.w143 = this.state.w128 & (this.state.w40 ^ 0xFFFFFFFF);
        this.state.w144 = this.state.w40 | this.state.w128;
        this.state.w114 = this.state.w128 & (this.state.w40 ^ 0xFFFFFFFF);
        this.state.w110 = this.state.w37 & this.state.w27;
        this.state.w126 = this.state.w37 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w32 = this.state.w40 | this.state.w27;
        this.state.w32 = this.state.w128 ^ this.state.w32;
        // (w28 OR w27) AND NOT w28 is w27 AND NOT w28. w77 takes it ORed with w40, and w121 mixes
        // it with w40 OR w28 OR w27.
        this.state.w128 = this.state.w28 | this.state.w27;
        this.state.w121 = this.state.w40 | this.state.w128;
        this.state.w128 = this.state.w128 & (this.state.w28 ^ 0xFFFFFFFF);
        this.state.w77 = this.state.w40 | this.state.w128;
        this.state.w121 = this.state.w128 ^ this.state.w121;
        this.state.w128 = this.state.w37 & this.state.w27;
        this.state.w12 = this.state.w37 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w71 | this.state.w27;
        this.state.w97 = this.state.w69 ^ this.state.w37;
        this.state.w10 = this.state.w37 & (this.state.w69 ^ 0xFFFFFFFF);
        this.state.w10 = this.state.w71 ^ this.state.w10;
        this.state.w80 = this.state.w37 & (this.state.w69 ^ 0xFFFFFFFF);
        this.state.w112 = this.state.w69 ^ this.state.w112;
        this.state.w112 = this.state.w64 & (this.state.w112 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w37 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w69 = this.state.w119 ^ this.state.w69;
        this.state.w61 = this.state.w27 & this.state.w28;
        this.state.w9 = this.state.w28 & (this.state.w61 ^ 0xFFFFFFFF);
        this.state.w11 = this.state.w9 ^ this.state.w11;
        this.state.w114 = this.state.w9 ^ this.state.w114;
        this.state.w129 = this.state.w40 | this.state.w9;
        this.state.w129 = this.state.w9 ^ this.state.w129;
        this.state.w3 = this.state.w61 ^ this.state.w3;
        // w61 = w71 AND NOT w27 is folded into several words here. Then w108 = w61 OR w27 is
        // folded into w18 and w9.
        this.state.w61 = this.state.w71 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w9 = this.state.w37 & (this.state.w61 ^ 0xFFFFFFFF);
        this.state.w120 = this.state.w61 ^ this.state.w120;
        this.state.w128 = this.state.w61 ^ this.state.w128;
        this.state.w68 = this.state.w61 ^ this.state.w68;
        this.state.w108 = this.state.w61 | this.state.w27;
        this.state.w18 = this.state.w108 ^ this.state.w18;
        this.state.w9 = this.state.w108 ^ this.state.w9;
        this.state.w9 = this.state.w64 & this.state.w9;
        this.state.w108 = this.state.w37 & (this.state.w61 ^ 0xFFFFFFFF);
        this.state.w108 = this.state.w61 ^ this.state.w108;
        this.state.w147 = this.state.w37 & this.state.w61;
        this.state.w147 = this.state.w119 ^ this.state.w147;
        this.state.w12 = this.state.w61 ^ this.state.w12;
        this.state.w148 = this.state.w61 ^ this.state.w37;
        this.state.w149 = this.state.w37 & this.state.w27;
        this.state.w149 = this.state.w71 ^ this.state.w149;
        this.state.w150 = this.state.w71 ^ this.state.w27;
        this.state.w151 = this.state.w37 & this.state.w150;
        this.state.w151 = this.state.w71 ^ this.state.w151;
        this.state.w152 = this.state.w150 ^ this.state.w37;
        this.state.w126 = this.state.w150 ^ this.state.w126;
        this.state.w150 = this.state.w28 & (this.state.w27 ^ 0xFFFFFFFF);
        this.state.w140 = this.state.w150 ^ this.state.w140;
        this.state.w153 = this.state.w27 ^ this.state.w40;
        // (w42 OR w109) AND NOT w109 reduces to w42 AND NOT w109. w102, read as an operand
        // throughout, changes only on the next line, when this value is ORed into it.
        this.state.w96 = this.state.w96 & (this.state.w109 ^ 0xFFFFFFFF);
        this.state.w102 = this.state.w102 | this.state.w96;
        this.state.w102 = this.state.w131 ^ this.state.w102;
        this.state.w102 = this.state.w102 & (this.state.w115 ^ 0xFFFFFFFF);
        this.state.w131 = this.state.w41 & (this.state.w109 ^ 0xFFFFFFFF);
        this.state.w131 = this.state.w109 ^ this.state.w131;
        this.state.w130 = this.state.w131 ^ this.state.w130;
        this.state.w102 = this.state.w130 ^ this.state.w102;
        this.state.w102 = this.state.w102 & (this.state.w103 ^ 0xFFFFFFFF);
        this.state.w102 = this.state.w79 ^ this.state.w102;
        // w154 is paired with w87: the OR, XOR and both one-sided differences go to several words,
        // and w157 is masked by w123 and w89.
        this.state.w154 = this.state.w102 ^ this.state.w154;
        this.state.w102 = this.state.w87 & (this.state.w154 ^ 0xFFFFFFFF);
        this.state.w79 = this.state.w87 ^ this.state.w154;
        this.state.w130 = this.state.w154 | this.state.w87;
        this.state.w131 = this.state.w87 & (this.state.w154 ^ 0xFFFFFFFF);
        this.state.w155 = this.state.w154 | this.state.w87;
        this.state.w156 = this.state.w87 & (this.state.w154 ^ 0xFFFFFFFF);
        // (w87 AND NOT w154) XOR w87 is w87 AND w154.
        this.state.w157 = this.state.w87 & (this.state.w154 ^ 0xFFFFFFFF);
        this.state.w157 = this.state.w87 ^ this.state.w157;
        this.state.w157 = this.state.w157 & this.state.w123;
        this.state.w157 = this.state.w89 & (this.state.w157 ^ 0xFFFFFFFF);
        this.state.w158 = this.state.w109 & (this.state.w158 ^ 0xFFFFFFFF);
        this.state.w158 = this.state.w141 ^ this.state.w158;
        this.state.w142 = this.state.w158 ^ this.state.w142;
        this.state.w142 = this.state.w142 | this.state.w47;
        this.state.w142 = this.state.w116 ^ this.state.w142;
        // w31 changes here, after every earlier use as a mask. It then masks the final group
        // together with w20, w29, w57, w100 and w106.
        this.state.w31 = this.state.w142 ^ this.state.w31;
        this.state.w142 = this.state.w20 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w142 = this.state.w29 ^ this.state.w142;
        this.state.w142 = this.state.w100 | this.state.w142;
        this.state.w116 = this.state.w51 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w116 = this.state.w51 ^ this.state.w116;
        this.state.w158 = this.state.w116 & (this.state.w100 ^ 0xFFFFFFFF);
        this.state.w93 = this.state.w93 & this.state.w31;
        this.state.w93 = this.state.w129 ^ this.state.w93;
        this.state.w93 = this.state.w29 & this.state.w93;
        this.state.w141 = this.state.w31 | this.state.w20;
        this.state.w141 = this.state.w57 ^ this.state.w141;
        this.state.w141 = this.state.w100 & (this.state.w141 ^ 0xFFFFFFFF);
        this.state.w143 = this.state.w31 & (this.state.w143 ^ 0xFFFFFFFF);
        this.state.w143 = this.state.w121 ^ this.state.w143;
        this.state.w121 = this.state.w25 & (this.state.w31 ^ 0xFFFFFFFF);
        // (w31 OR w29) XOR w29 is w31 AND NOT w29.
        this.state.w159 = this.state.w31 | this.state.w29;
        this.state.w159 = this.state.w29 ^ this.state.w159;
        this.state.w158 = this.state.w159 ^ this.state.w158;
        this.state.w15 = this.state.w159 ^ this.state.w15;
        this.state.w15 = this.state.w106 & (this.state.w15 ^ 0xFFFFFFFF);
        this.state.w15 = this.state.w158 ^ this.state.w15;
        this.state.w159 = this.state.w159 & (this.state.w100 ^ 0xFFFFFFFF);
        this.state.w158 = this.state.w31 | this.state.w57;
        this.state.w160 = this.state.w100 & (this.state.w158 ^ 0xFFFFFFFF);
        this.state.w160 = this.state.w25 ^ this.state.w160;
        this.state.w160 = this.state.w106 & this.state.w160;
        this.state.w161 = this.state.w100 & (this.state.w158 ^ 0xFFFFFFFF);
        this.state.w161 = this.state.w121 ^ this.state.w161;
        this.state.w160 = this.state.w161 ^ this.state.w160;
        this.state.w158 = this.state.w100 & (this.state.w158 ^ 0xFFFFFFFF);
        this.state.w158 = this.state.w29 ^ this.state.w158;
        this.state.w158 = this.state.w106 & (this.state.w158 ^ 0xFFFFFFFF);
        // w55 still holds w29 AND NOT w57, and w20 still holds w57 OR w29. The combination is
        // folded into w22 and then into w158.
        this.state.w55 = this.state.w31 | this.state.w55;
        this.state.w55 = this.state.w20 ^ this.state.w55;
        this.state.w22 = this.state.w55 ^ this.state.w22;
        this.state.w158 = this.state.w22 ^ this.state.w158;
        this.state.w22 = this.state.w67 ^ this.state.w31;
        this.state.w159 = this.state.w22 ^ this.state.w159;
        this.state.w11 = this.state.w11 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w11 = this.state.w129 ^ this.state.w11;
        this.state.w11 = this.state.w29 & (this.state.w11 ^ 0xFFFFFFFF);
        this.state.w129 = this.state.w70 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w129 = this.state.w51 ^ this.state.w129;
        this.state.w73 = this.state.w129 ^ this.state.w73;
        this.state.w73 = this.state.w106 & this.state.w73;
        this.state.w142 = this.state.w129 ^ this.state.w142;
        this.state.w70 = this.state.w70 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w70 = this.state.w100 & (this.state.w70 ^ 0xFFFFFFFF);
        this.state.w70 = this.state.w22 ^ this.state.w70;
        // w94 still holds w28 XOR (w27 AND NOT w40) from the w27 group, and is combined with w153
        // = w27 XOR w40.
        this.state.w94 = this.state.w31 & this.state.w94;
        this.state.w94 = this.state.w153 ^ this.state.w94;
        this.state.w153 = this.state.w100 | this.state.w31;
        this.state.w73 = this.state.w153 ^ this.state.w73;
        this.state.w144 = this.state.w31 | this.state.w144;
        this.state.w144 = this.state.w150 ^ this.state.w144;
        this.state.w144 = this.state.w29 & this.state.w144;
        this.state.w144 = this.state.w94 ^ this.state.w144;
        this.state.w150 = this.state.w31 & this.state.w150;
        this.state.w150 = this.state.w77 ^ this.state.w150;
        this.state.w150 = this.state.w29 & (this.state.w150 ^ 0xFFFFFFFF);
        this.state.w150 = this.state.w143 ^ this.state.w150;
        this.state.w143 = this.state.w51 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w143 = this.state.w67 ^ this.state.w143;
        this.state.w143 = this.state.w143 & (this.state.w100 ^ 0xFFFFFFFF);
        this.state.w143 = this.state.w116 ^ this.state.w143;
        this.state.w143 = this.state.w106 & (this.state.w143 ^ 0xFFFFFFFF);
        this.state.w140 = this.state.w31 & this.state.w140;
        this.state.w140 = this.state.w32 ^ this.state.w140;
        this.state.w11 = this.state.w140 ^ this.state.w11;
        this.state.w114 = this.state.w31 & (this.state.w114 ^ 0xFFFFFFFF);
        this.state.w114 = this.state.w3 ^ this.state.w114;
        this.state.w93 = this.state.w114 ^ this.state.w93;
        this.state.w114 = this.state.w20 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w114 = this.state.w25 ^ this.state.w114;
        this.state.w114 = this.state.w114 & (this.state.w100 ^ 0xFFFFFFFF);
        this.state.w114 = this.state.w22 ^ this.state.w114;
        this.state.w143 = this.state.w114 ^ this.state.w143;
        this.state.w67 = this.state.w31 | this.state.w67;
        this.state.w67 = this.state.w20 ^ this.state.w67;
        this.state.w141 = this.state.w67 ^ this.state.w141;
        this.state.w141 = this.state.w106 & (this.state.w141 ^ 0xFFFFFFFF);
        this.state.w141 = this.state.w159 ^ this.state.w141;
        this.state.w159 = this.state.w57 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w159 = this.state.w57 ^ this.state.w159;
        this.state.w159 = this.state.w159 & (this.state.w100 ^ 0xFFFFFFFF);
        this.state.w159 = this.state.w31 ^ this.state.w159;
        this.state.w159 = this.state.w106 & this.state.w159;
        this.state.w159 = this.state.w142 ^ this.state.w159;
        // w51 (w57 AND NOT w29) is masked by NOT w31 and by w100, inverted under w106, and
        // combined with w70.
        this.state.w51 = this.state.w51 & (this.state.w31 ^ 0xFFFFFFFF);
        this.state.w51 = this.state.w51 & this.state.w100;
        this.state.w51 = this.state.w106 & (this.state.w51 ^ 0xFFFFFFFF);
        this.state.w51 = this.state.w70 ^ this.state.w51;
        // w70 is reset to w41 AND w42 AND NOT w109 and shared by w81 and w58, which meet again in
        // w162.
        this.state.w70 = this.state.w42 & (this.state.w109 ^ 0xFFFFFFFF);
        this.state.w70 = this.state.w41 & this.state.w70;
        this.state.w81 = this.state.w70 ^ this.state.w81;
        this.state.w81 = this.state.w115 | this.state.w81;
        this.state.w81 = this.state.w96 ^ this.state.w81;
        this.state.w81 = this.state.w81 & (this.state.w103 ^ 0xFFFFFFFF);
        this.state.w58 = this.state.w70 ^ this.state.w58;
        this.state.w58 = this.state.w115 | this.state.w58;
        this.state.w58 = this.state.w125 ^ this.state.w58;
        this.state.w81 = this.state.w58 ^ this.state.w81;
        this.state.w162 = this.state.w81 ^ this.state.w162;
        // The last write of the step. w82, still the w32 XOR w27 taken before either word changed,
        // becomes w35 AND NOT w82. Nothing after it reads w82, so its value is left in the state.
        this.state.w82 = this.state.w35 & (this.state.w82 ^ 0xFFFFFFFF);
    }
}
