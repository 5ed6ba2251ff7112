/*
 * Runs one fixed network of bitwise AND, OR, XOR and AND-NOT steps over the numbered words of a
 * shared CipherState, using many of those words both as inputs and as scratch space that is
 * overwritten part-way through. The steps form chains: words are combined, folded into a pivot
 * word such as w38, w92, w116, w140 or w158, and that pivot then gates a run of later steps.
 * Because fields are rewritten in place, each step sees whatever the steps above it last stored,
 * so the order of the statements is the algorithm itself. No shifts, additions or carries occur,
 * so each bit position of every word depends only on the same bit position of the input words.
 */
package unnamed;

/**
 * Its only field is the state reference, so a CipherRound carries no per-call data and all of its
 * effect lands in the CipherState fields that transform rewrites.
 */
final class CipherRound implements BlockTransform {
    /**
     * Held by reference, not copied. The caller and any other holder of the same CipherState see
     * each field rewritten in place once transform returns. Two calls over the same state must
     * not run at once, since nearly every step reads fields that earlier steps wrote.
     */
    private final CipherState cipherState;

    /**
     * No null check is made here. A null state is only noticed when transform first touches a
     * field and the JVM throws NullPointerException.
     */
    CipherRound(final CipherState cipherState) {
        this.cipherState = cipherState;
    }

	// Mixes the shared state words with AND, OR and XOR steps; the byte arrays are not read or written.
	@Override
	public final void transform(final byte[] in, final byte[] out) {
		cipherState.w1 = cipherState.w2 ^ cipherState.w1;
		// Reads the w1 written on the line above, not the caller's w1; swapping these two
		// statements would change w3 and everything derived from it. w4 on the next line is read
		// with the caller's value, as is every read of w4 until it is reassigned from w114 and
		// w153 much further down.
		cipherState.w3 = cipherState.w1 ^ cipherState.w3;
		cipherState.w3 = cipherState.w4 | cipherState.w3;
		cipherState.w5 = cipherState.w6 | cipherState.w5;
		cipherState.w5 = cipherState.w7 ^ cipherState.w5;
		// w8 serves as a one-step temporary here: this XOR is consumed only by the next line,
		// which folds it into w9, and is then replaced by w10 & w9.
		cipherState.w8 = cipherState.w5 ^ cipherState.w8;
		cipherState.w9 = cipherState.w8 ^ cipherState.w9;
		cipherState.w8 = cipherState.w10 & cipherState.w9;
		cipherState.w5 = cipherState.w8 ^ cipherState.w11;
		cipherState.w7 = cipherState.w9 ^ cipherState.w10;
		cipherState.w1 = cipherState.w7 ^ cipherState.w11;
		// x & (~y) is an AND-NOT: a bit survives only where x has it set and y has it clear. With
		// w7 = 1100 and w12 = 1010 the result is 0100. The same shape recurs throughout the
		// method.
		cipherState.w2 = cipherState.w7 & (~ cipherState.w12);
		cipherState.w2 = cipherState.w1 ^ cipherState.w2;
		cipherState.w13 = cipherState.w11 & cipherState.w7;
		cipherState.w13 = cipherState.w12 & (~ cipherState.w13);
		cipherState.w14 = cipherState.w9 | cipherState.w10;
		cipherState.w15 = cipherState.w14 ^ cipherState.w15;
		cipherState.w16 = cipherState.w15 ^ cipherState.w16;
		cipherState.w17 = cipherState.w9 ^ cipherState.w17;
		cipherState.w15 = cipherState.w12 & (~ cipherState.w17);
		// w14 is reused: the w9 | w10 stored a few steps up has already been folded into w15, and
		// is replaced here by w10 & ~w9.
		cipherState.w14 = cipherState.w10 & (~ cipherState.w9);
		cipherState.w18 = cipherState.w14 ^ cipherState.w18;
		cipherState.w19 = cipherState.w18 & cipherState.w12;
		cipherState.w19 = cipherState.w1 ^ cipherState.w19;
		// Since w14 now holds w10 & ~w9, this step reduces to w10 & w9. With w10 = 1100 and w9 =
		// 1010, w14 = 0100 and w20 = 1100 & 1011 = 1000.
		cipherState.w20 = cipherState.w10 & (~ cipherState.w14);
		cipherState.w21 = cipherState.w11 & (~ cipherState.w20);
		// The w8 read here is still w10 & w9 from the early temporary step; w8 is only rebuilt
		// from w11 and w14 a few lines further down, so moving those lines above this one would
		// change w21.
		cipherState.w21 = cipherState.w8 ^ cipherState.w21;
		cipherState.w22 = cipherState.w20 ^ cipherState.w22;
		cipherState.w23 = cipherState.w22 ^ cipherState.w23;
		cipherState.w22 = cipherState.w11 & (~ cipherState.w14);
		// XOR with a value that shares no bits with w14 acts as OR: w14 ^ (w11 & ~w14) equals w14
		// | w11. With w14 = 1100 and w11 = 1010, w11 & ~w14 = 0010 and the XOR gives 1110.
		cipherState.w22 = cipherState.w14 ^ cipherState.w22;
		cipherState.w22 = cipherState.w22 & cipherState.w12;
		cipherState.w22 = cipherState.w1 ^ cipherState.w22;
		cipherState.w8 = cipherState.w11 & cipherState.w14;
		cipherState.w15 = cipherState.w8 ^ cipherState.w15;
		cipherState.w8 = cipherState.w11 & (~ cipherState.w14);
		cipherState.w8 = cipherState.w9 ^ cipherState.w8;
		cipherState.w8 = cipherState.w12 & (~ cipherState.w8);
		cipherState.w8 = cipherState.w21 ^ cipherState.w8;
		cipherState.w21 = cipherState.w9 & (~ cipherState.w10);
		// (w9 & ~w10) | w10 equals w9 | w10; the narrower w21 is kept as well because it feeds the
		// w11 & w21 products below.
		cipherState.w24 = cipherState.w21 | cipherState.w10;
		cipherState.w24 = cipherState.w11 & cipherState.w24;
		cipherState.w24 = cipherState.w7 ^ cipherState.w24;
		cipherState.w24 = cipherState.w12 & cipherState.w24;
		cipherState.w24 = cipherState.w5 ^ cipherState.w24;
		// w11 & w21 is recomputed into w5, w1, w17 and finally w21 itself, because each of those
		// words is then extended by a different chain; the copy into w21 overwrites its source, so
		// it has to come after every other read of the old w21.
		cipherState.w5 = cipherState.w11 & cipherState.w21;
		cipherState.w5 = cipherState.w9 ^ cipherState.w5;
		cipherState.w13 = cipherState.w5 ^ cipherState.w13;
		cipherState.w7 = cipherState.w12 & (~ cipherState.w5);
		cipherState.w7 = cipherState.w1 ^ cipherState.w7;
		cipherState.w1 = cipherState.w11 & cipherState.w21;
		cipherState.w1 = cipherState.w1 & cipherState.w12;
		cipherState.w25 = cipherState.w21 ^ cipherState.w25;
		cipherState.w26 = cipherState.w25 & (~ cipherState.w12);
		cipherState.w26 = cipherState.w17 ^ cipherState.w26;
		cipherState.w25 = cipherState.w12 | cipherState.w25;
		cipherState.w25 = cipherState.w18 ^ cipherState.w25;
		cipherState.w17 = cipherState.w11 & cipherState.w21;
		cipherState.w17 = cipherState.w14 ^ cipherState.w17;
		cipherState.w17 = cipherState.w12 | cipherState.w17;
		cipherState.w17 = cipherState.w5 ^ cipherState.w17;
		cipherState.w5 = cipherState.w11 & (~ cipherState.w21);
		cipherState.w5 = cipherState.w21 ^ cipherState.w5;
		cipherState.w5 = cipherState.w12 & cipherState.w5;
		cipherState.w5 = cipherState.w9 ^ cipherState.w5;
		cipherState.w21 = cipherState.w11 & cipherState.w21;
		cipherState.w21 = cipherState.w10 ^ cipherState.w21;
		cipherState.w21 = cipherState.w12 | cipherState.w21;
		cipherState.w21 = cipherState.w18 ^ cipherState.w21;
		cipherState.w18 = cipherState.w11 & cipherState.w9;
		cipherState.w18 = cipherState.w20 ^ cipherState.w18;
		cipherState.w1 = cipherState.w18 ^ cipherState.w1;
		// w18 is taken over as scratch here; its earlier values have already been consumed by the
		// w25, w21 and w1 chains above. w27 and w6 are read with the values the caller supplied,
		// since both are rewritten only much later.
		cipherState.w18 = cipherState.w27 & cipherState.w6;
		cipherState.w28 = cipherState.w18 ^ cipherState.w28;
		cipherState.w28 = cipherState.w29 & cipherState.w28;
		cipherState.w28 = cipherState.w30 ^ cipherState.w28;
		// w31 absorbs this intermediate w28 before w28 is rebuilt from w18 & ~w32, so the two w28
		// chains must stay in this order; w31 is read again where w120 is formed.
		cipherState.w31 = cipherState.w28 ^ cipherState.w31;
		cipherState.w28 = cipherState.w18 & (~ cipherState.w32);
		cipherState.w28 = cipherState.w33 ^ cipherState.w28;
		cipherState.w28 = cipherState.w29 & (~ cipherState.w28);
		cipherState.w28 = cipherState.w34 ^ cipherState.w28;
		cipherState.w28 = cipherState.w35 | cipherState.w28;
		cipherState.w28 = cipherState.w36 ^ cipherState.w28;
		cipherState.w37 = cipherState.w28 ^ cipherState.w37;
		// w38 becomes the pivot for the next block: the following steps repeatedly AND, OR, XOR or
		// AND-NOT some word against it, so any change to how w38 is formed reaches the many words
		// gated by it below.
		cipherState.w38 = cipherState.w37 ^ cipherState.w38;
		// w23 was last set from w22 near the top and is gated by w38 here; similar shapes, a w38
		// product XORed with a second word and then masked by w39, are used for w16, w19 and w26
		// below.
		cipherState.w23 = cipherState.w38 & (~ cipherState.w23);
		cipherState.w23 = cipherState.w17 ^ cipherState.w23;
		cipherState.w23 = cipherState.w23 & cipherState.w39;
		cipherState.w15 = cipherState.w38 & (~ cipherState.w15);
		cipherState.w15 = cipherState.w13 ^ cipherState.w15;
		cipherState.w13 = cipherState.w40 | cipherState.w38;
		cipherState.w13 = cipherState.w41 ^ cipherState.w13;
		cipherState.w13 = cipherState.w42 | cipherState.w13;
		cipherState.w17 = cipherState.w38 & cipherState.w43;
		cipherState.w17 = cipherState.w40 ^ cipherState.w17;
		cipherState.w17 = cipherState.w42 | cipherState.w17;
		cipherState.w40 = cipherState.w44 & (~ cipherState.w38);
		cipherState.w40 = cipherState.w45 ^ cipherState.w40;
		cipherState.w17 = cipherState.w40 ^ cipherState.w17;
		cipherState.w17 = cipherState.w17 & (~ cipherState.w46);
		// w47 is read with its incoming value; w49, w51, w52, w54, w57, w62, w64, w65 and w68 are
		// likewise first combined, by OR, AND-NOT or XOR, with w38 using their own incoming values
		// before further mixing.
		cipherState.w47 = cipherState.w47 | cipherState.w38;
		cipherState.w47 = cipherState.w48 ^ cipherState.w47;
		cipherState.w47 = cipherState.w42 | cipherState.w47;
		cipherState.w8 = cipherState.w38 & cipherState.w8;
		cipherState.w8 = cipherState.w25 ^ cipherState.w8;
		cipherState.w49 = cipherState.w49 & (~ cipherState.w38);
		cipherState.w49 = cipherState.w45 ^ cipherState.w49;
		cipherState.w50 = cipherState.w49 ^ cipherState.w50;
		cipherState.w51 = cipherState.w51 & (~ cipherState.w38);
		cipherState.w51 = cipherState.w12 ^ cipherState.w51;
		cipherState.w51 = cipherState.w51 & (~ cipherState.w42);
		cipherState.w52 = cipherState.w52 & (~ cipherState.w38);
		cipherState.w52 = cipherState.w42 | cipherState.w52;
		cipherState.w16 = cipherState.w38 & (~ cipherState.w16);
		cipherState.w16 = cipherState.w1 ^ cipherState.w16;
		cipherState.w16 = cipherState.w39 & (~ cipherState.w16);
		cipherState.w16 = cipherState.w15 ^ cipherState.w16;
		cipherState.w53 = cipherState.w16 ^ cipherState.w53;
		cipherState.w54 = cipherState.w54 ^ cipherState.w38;
		cipherState.w55 = cipherState.w54 ^ cipherState.w55;
		cipherState.w5 = cipherState.w38 & (~ cipherState.w5);
		cipherState.w5 = cipherState.w7 ^ cipherState.w5;
		cipherState.w23 = cipherState.w5 ^ cipherState.w23;
		// w56 receives this result and is later used as a mask in the w48 and w70 steps and again
		// throughout the final block.
		cipherState.w56 = cipherState.w23 ^ cipherState.w56;
		cipherState.w57 = cipherState.w57 & (~ cipherState.w38);
		cipherState.w57 = cipherState.w41 ^ cipherState.w57;
		cipherState.w13 = cipherState.w57 ^ cipherState.w13;
		cipherState.w13 = cipherState.w13 & (~ cipherState.w46);
		cipherState.w13 = cipherState.w55 ^ cipherState.w13;
		cipherState.w58 = cipherState.w13 ^ cipherState.w58;
		cipherState.w13 = cipherState.w59 | cipherState.w58;
		cipherState.w19 = cipherState.w38 & cipherState.w19;
		cipherState.w19 = cipherState.w22 ^ cipherState.w19;
		cipherState.w19 = cipherState.w39 & (~ cipherState.w19);
		cipherState.w60 = cipherState.w38 & cipherState.w60;
		cipherState.w60 = cipherState.w42 | cipherState.w60;
		cipherState.w26 = cipherState.w38 & (~ cipherState.w26);
		cipherState.w26 = cipherState.w24 ^ cipherState.w26;
		cipherState.w26 = cipherState.w39 & cipherState.w26;
		cipherState.w26 = cipherState.w8 ^ cipherState.w26;
		// w61 takes the w26 chain's result; it is read right below and then heavily in the w158
		// block, carrying this block's result past the intervening work.
		cipherState.w61 = cipherState.w26 ^ cipherState.w61;
		cipherState.w21 = cipherState.w38 & (~ cipherState.w21);
		cipherState.w21 = cipherState.w2 ^ cipherState.w21;
		cipherState.w19 = cipherState.w21 ^ cipherState.w19;
		cipherState.w19 = cipherState.w19 ^ cipherState.w4;
		cipherState.w62 = cipherState.w62 & (~ cipherState.w38);
		cipherState.w62 = cipherState.w12 ^ cipherState.w62;
		cipherState.w51 = cipherState.w62 ^ cipherState.w51;
		cipherState.w51 = cipherState.w46 | cipherState.w51;
		cipherState.w51 = cipherState.w50 ^ cipherState.w51;
		cipherState.w63 = cipherState.w51 ^ cipherState.w63;
		// w51 and w50 both start as w53 | w63; w50 then XORs away w63, leaving w53 & ~w63. With
		// w53 = 1100 and w63 = 1010: OR = 1110, XOR with 1010 = 0100.
		cipherState.w51 = cipherState.w53 | cipherState.w63;
		cipherState.w50 = cipherState.w53 | cipherState.w63;
		cipherState.w50 = cipherState.w63 ^ cipherState.w50;
		// The same AND-NOT w63 & ~w53 is stored three times, in w62, w21 and w2, because each copy
		// is later extended differently once w86 and w140 are known; sharing one word would let
		// one chain's update disturb the others.
		cipherState.w62 = cipherState.w63 & (~ cipherState.w53);
		cipherState.w21 = cipherState.w63 & (~ cipherState.w53);
		cipherState.w2 = cipherState.w63 & (~ cipherState.w53);
		cipherState.w64 = cipherState.w64 | cipherState.w38;
		cipherState.w64 = cipherState.w44 ^ cipherState.w64;
		cipherState.w47 = cipherState.w64 ^ cipherState.w47;
		cipherState.w65 = cipherState.w65 | cipherState.w38;
		cipherState.w60 = cipherState.w65 ^ cipherState.w60;
		cipherState.w60 = cipherState.w46 | cipherState.w60;
		cipherState.w60 = cipherState.w47 ^ cipherState.w60;
		cipherState.w66 = cipherState.w60 ^ cipherState.w66;
		// w60 is reused: its previous value went into w66 on the line above, and from here it
		// holds w66 & ~w67 for the w92 block.
		cipherState.w60 = cipherState.w66 & (~ cipherState.w67);
		cipherState.w68 = cipherState.w68 | cipherState.w38;
		cipherState.w68 = cipherState.w48 ^ cipherState.w68;
		cipherState.w52 = cipherState.w68 ^ cipherState.w52;
		cipherState.w17 = cipherState.w52 ^ cipherState.w17;
		cipherState.w69 = cipherState.w17 ^ cipherState.w69;
		// w69 has just taken the combined w17 chain; w17 is then reset to w61 & ~w69, which the
		// w158 block later extends.
		cipherState.w17 = cipherState.w61 & (~ cipherState.w69);
		// w18 still holds w27 & w6 here, so w52 and the overwritten w18 both start from the same
		// AND-NOT that began the second w28 chain.
		cipherState.w52 = cipherState.w18 & (~ cipherState.w32);
		cipherState.w52 = cipherState.w29 & cipherState.w52;
		cipherState.w18 = cipherState.w18 & (~ cipherState.w32);
		cipherState.w18 = cipherState.w70 ^ cipherState.w18;
		cipherState.w52 = cipherState.w18 ^ cipherState.w52;
		cipherState.w52 = cipherState.w35 | cipherState.w52;
		cipherState.w52 = cipherState.w71 ^ cipherState.w52;
		cipherState.w3 = cipherState.w52 ^ cipherState.w3;
		// w72 becomes the next pivot. The block below combines it with w73, w74, w75, w77 and w79;
		// w73, w74, w75 and w79 are rewritten with results further down, so every read of them in
		// this block sees the caller's value.
		cipherState.w72 = cipherState.w3 ^ cipherState.w72;
		cipherState.w3 = cipherState.w73 | cipherState.w72;
		cipherState.w52 = cipherState.w74 | cipherState.w72;
		// w71 and w70 both take w52 & ~w75; they diverge later, w70 into the w84 chain and w71
		// into the w48 chain.
		cipherState.w71 = cipherState.w52 & (~ cipherState.w75);
		cipherState.w18 = cipherState.w73 | cipherState.w52;
		cipherState.w70 = cipherState.w52 & (~ cipherState.w75);
		cipherState.w68 = cipherState.w52 & (~ cipherState.w74);
		cipherState.w48 = cipherState.w75 | cipherState.w52;
		cipherState.w47 = cipherState.w72 ^ cipherState.w74;
		cipherState.w65 = cipherState.w75 | cipherState.w47;
		cipherState.w65 = cipherState.w72 ^ cipherState.w65;
		cipherState.w64 = cipherState.w47 & (~ cipherState.w73);
		cipherState.w76 = cipherState.w47 ^ cipherState.w76;
		cipherState.w76 = cipherState.w76 & (~ cipherState.w73);
		cipherState.w76 = cipherState.w65 ^ cipherState.w76;
		// w75 | w47 is computed a second time, now XORed with w47, which leaves w75 & ~w47. With
		// w75 = 1010 and w47 = 1100: OR 1110, XOR gives 0010, which equals 1010 & 0011.
		cipherState.w65 = cipherState.w75 | cipherState.w47;
		cipherState.w65 = cipherState.w47 ^ cipherState.w65;
		cipherState.w18 = cipherState.w65 ^ cipherState.w18;
		cipherState.w18 = cipherState.w77 | cipherState.w18;
		cipherState.w18 = cipherState.w76 ^ cipherState.w18;
		// w18 is parked here, masked by ~w78, and only joined with the w47 chain further down,
		// just before w86 is formed.
		cipherState.w18 = cipherState.w18 & (~ cipherState.w78);
		cipherState.w76 = cipherState.w47 ^ cipherState.w75;
		cipherState.w65 = cipherState.w79 & cipherState.w72;
		cipherState.w44 = cipherState.w72 ^ cipherState.w77;
		cipherState.w26 = cipherState.w44 ^ cipherState.w79;
		cipherState.w8 = cipherState.w77 | cipherState.w72;
		// w24 here and w8 two lines down both receive w79 & ~(w77 | w72), since nothing writes w8
		// between the two reads.
		cipherState.w24 = cipherState.w79 & (~ cipherState.w8);
		cipherState.w80 = cipherState.w24 ^ cipherState.w80;
		cipherState.w80 = cipherState.w81 & (~ cipherState.w80);
		cipherState.w8 = cipherState.w79 & (~ cipherState.w8);
		cipherState.w24 = cipherState.w72 & (~ cipherState.w74);
		// w72 & ~w74 & ~w75 is formed three times from the same w24, into w22, w55 and finally w24
		// itself; the self-overwrite comes last so the earlier two still read the plain w72 &
		// ~w74.
		cipherState.w22 = cipherState.w24 & (~ cipherState.w75);
		cipherState.w22 = cipherState.w68 ^ cipherState.w22;
		cipherState.w22 = cipherState.w73 | cipherState.w22;
		cipherState.w70 = cipherState.w24 ^ cipherState.w70;
		cipherState.w70 = cipherState.w70 & (~ cipherState.w73);
		cipherState.w55 = cipherState.w24 & (~ cipherState.w75);
		cipherState.w55 = cipherState.w72 ^ cipherState.w55;
		cipherState.w22 = cipherState.w55 ^ cipherState.w22;
		cipherState.w24 = cipherState.w24 & (~ cipherState.w75);
		cipherState.w24 = cipherState.w47 ^ cipherState.w24;
		cipherState.w82 = cipherState.w24 ^ cipherState.w82;
		cipherState.w82 = cipherState.w82 & (~ cipherState.w77);
		cipherState.w82 = cipherState.w22 ^ cipherState.w82;
		cipherState.w82 = cipherState.w82 | cipherState.w78;
		cipherState.w22 = cipherState.w72 & cipherState.w74;
		// w74 & ~w22 with w22 = w72 & w74 reduces to w74 & ~w72; the same value is produced again
		// as w64 right after w27 is updated. With w72 = 1100 and w74 = 1010: w22 = 1000 and w24 =
		// 0010.
		cipherState.w24 = cipherState.w74 & (~ cipherState.w22);
		cipherState.w47 = cipherState.w75 | cipherState.w24;
		cipherState.w47 = cipherState.w68 ^ cipherState.w47;
		cipherState.w47 = cipherState.w47 & (~ cipherState.w73);
		cipherState.w68 = cipherState.w75 | cipherState.w24;
		cipherState.w3 = cipherState.w68 ^ cipherState.w3;
		cipherState.w3 = cipherState.w3 & (~ cipherState.w77);
		cipherState.w68 = cipherState.w73 | cipherState.w68;
		cipherState.w68 = cipherState.w76 ^ cipherState.w68;
		cipherState.w48 = cipherState.w24 ^ cipherState.w48;
		cipherState.w64 = cipherState.w48 ^ cipherState.w64;
		cipherState.w64 = cipherState.w64 & (~ cipherState.w77);
		cipherState.w48 = cipherState.w48 & (~ cipherState.w73);
		cipherState.w48 = cipherState.w72 ^ cipherState.w48;
		cipherState.w64 = cipherState.w48 ^ cipherState.w64;
		cipherState.w64 = cipherState.w78 | cipherState.w64;
		// w22 & ~w75 XORed with w22 leaves w22 & w75; further down w22 itself is cut to w22 &
		// ~w75, so the two halves of w22 split by w75 end up in w48 and w22.
		cipherState.w48 = cipherState.w22 & (~ cipherState.w75);
		cipherState.w48 = cipherState.w22 ^ cipherState.w48;
		cipherState.w48 = cipherState.w48 & (~ cipherState.w73);
		cipherState.w71 = cipherState.w22 ^ cipherState.w71;
		cipherState.w71 = cipherState.w71 ^ cipherState.w73;
		cipherState.w24 = cipherState.w75 | cipherState.w22;
		cipherState.w24 = cipherState.w52 ^ cipherState.w24;
		cipherState.w70 = cipherState.w24 ^ cipherState.w70;
		cipherState.w22 = cipherState.w22 & (~ cipherState.w75);
		cipherState.w22 = cipherState.w72 ^ cipherState.w22;
		cipherState.w48 = cipherState.w22 ^ cipherState.w48;
		cipherState.w48 = cipherState.w48 & (~ cipherState.w77);
		cipherState.w48 = cipherState.w71 ^ cipherState.w48;
		cipherState.w64 = cipherState.w48 ^ cipherState.w64;
		// w27 is overwritten here; its caller value was read by the w18 step at the start of the
		// w28 chains, and every later read of w27 sees this new value.
		cipherState.w27 = cipherState.w64 ^ cipherState.w27;
		cipherState.w64 = cipherState.w74 & (~ cipherState.w72);
		cipherState.w83 = cipherState.w64 ^ cipherState.w83;
		cipherState.w84 = cipherState.w83 ^ cipherState.w84;
		cipherState.w84 = cipherState.w77 | cipherState.w84;
		cipherState.w84 = cipherState.w70 ^ cipherState.w84;
		cipherState.w82 = cipherState.w84 ^ cipherState.w82;
		cipherState.w85 = cipherState.w82 ^ cipherState.w85;
		// w85 has just been formed and is combined with w58 straight away: w82, w70, w22, w24 and
		// w52 all receive w85 | w58, and w84 and w71 receive w58 & ~w85, each copy then going its
		// own way in later blocks.
		cipherState.w82 = cipherState.w85 | cipherState.w58;
		cipherState.w84 = cipherState.w58 & (~ cipherState.w85);
		cipherState.w70 = cipherState.w85 | cipherState.w58;
		cipherState.w48 = cipherState.w59 & cipherState.w70;
		cipherState.w48 = cipherState.w84 ^ cipherState.w48;
		cipherState.w48 = cipherState.w56 | cipherState.w48;
		cipherState.w70 = cipherState.w70 & (~ cipherState.w56);
		cipherState.w71 = cipherState.w58 & (~ cipherState.w85);
		cipherState.w22 = cipherState.w85 | cipherState.w58;
		cipherState.w24 = cipherState.w85 | cipherState.w58;
		cipherState.w52 = cipherState.w85 | cipherState.w58;
		// (w85 | w58) ^ w58 leaves w85 & ~w58.
		cipherState.w52 = cipherState.w58 ^ cipherState.w52;
		cipherState.w47 = cipherState.w83 ^ cipherState.w47;
		cipherState.w47 = cipherState.w47 ^ cipherState.w77;
		cipherState.w18 = cipherState.w47 ^ cipherState.w18;
		cipherState.w86 = cipherState.w18 ^ cipherState.w86;
		// w86 is the next pivot; w18 is reused as w86 ^ w63 and mixed with w53 and w63 in the
		// products below, which are later gated by w140.
		cipherState.w18 = cipherState.w86 ^ cipherState.w63;
		cipherState.w21 = cipherState.w18 ^ cipherState.w21;
		cipherState.w47 = cipherState.w18 & (~ cipherState.w53);
		cipherState.w47 = cipherState.w86 ^ cipherState.w47;
		cipherState.w83 = cipherState.w18 ^ cipherState.w53;
		cipherState.w76 = cipherState.w86 & cipherState.w63;
		cipherState.w51 = cipherState.w76 ^ cipherState.w51;
		cipherState.w76 = cipherState.w63 & (~ cipherState.w86);
		// Because w76 was just set to w63 & ~w86, this AND-NOT leaves w63 & w86. With w63 = 1100
		// and w86 = 1010: w76 = 0100 and w55 = 1100 & 1011 = 1000.
		cipherState.w55 = cipherState.w63 & (~ cipherState.w76);
		cipherState.w57 = cipherState.w76 & (~ cipherState.w53);
		cipherState.w57 = cipherState.w63 ^ cipherState.w57;
		cipherState.w41 = cipherState.w76 ^ cipherState.w53;
		cipherState.w23 = cipherState.w76 & (~ cipherState.w53);
		cipherState.w23 = cipherState.w86 ^ cipherState.w23;
		cipherState.w5 = cipherState.w86 & (~ cipherState.w63);
		cipherState.w62 = cipherState.w5 ^ cipherState.w62;
		// (w53 | w5) ^ w5 reduces to w53 & ~w5; w5 is widened to w63 | w5 only after w7, w54 and
		// w16 have read the narrower value.
		cipherState.w7 = cipherState.w53 | cipherState.w5;
		cipherState.w7 = cipherState.w5 ^ cipherState.w7;
		cipherState.w54 = cipherState.w53 | cipherState.w5;
		cipherState.w16 = cipherState.w5 & (~ cipherState.w53);
		cipherState.w5 = cipherState.w63 | cipherState.w5;
		cipherState.w15 = cipherState.w5 & (~ cipherState.w53);
		cipherState.w5 = cipherState.w5 & (~ cipherState.w53);
		cipherState.w5 = cipherState.w55 ^ cipherState.w5;
		cipherState.w1 = cipherState.w63 | cipherState.w86;
		cipherState.w15 = cipherState.w1 ^ cipherState.w15;
		cipherState.w49 = cipherState.w53 | cipherState.w1;
		cipherState.w49 = cipherState.w18 ^ cipherState.w49;
		// w64 still holds w74 & ~w72 from just before w83 was formed, since nothing has written it
		// since.
		cipherState.w64 = cipherState.w64 & (~ cipherState.w73);
		cipherState.w3 = cipherState.w64 ^ cipherState.w3;
		cipherState.w3 = cipherState.w78 | cipherState.w3;
		cipherState.w64 = cipherState.w77 | cipherState.w64;
		cipherState.w64 = cipherState.w68 ^ cipherState.w64;
		cipherState.w3 = cipherState.w64 ^ cipherState.w3;
		// w87 takes this result and is read later as a mask in the w140 block, against w126, w134,
		// w54, w5 and w55.
		cipherState.w87 = cipherState.w3 ^ cipherState.w87;
		cipherState.w3 = cipherState.w72 & cipherState.w77;
		cipherState.w65 = cipherState.w3 ^ cipherState.w65;
		cipherState.w3 = cipherState.w79 & cipherState.w3;
		cipherState.w64 = cipherState.w77 & (~ cipherState.w72);
		cipherState.w68 = cipherState.w64 | cipherState.w10;
		cipherState.w68 = cipherState.w65 ^ cipherState.w68;
		cipherState.w68 = cipherState.w81 & (~ cipherState.w68);
		// w64 was just reused as w77 & ~w72, so w77 & ~w64 is w77 & w72. With w77 = 1100 and w72 =
		// 1010: w64 = 0100 and w65 = 1000.
		cipherState.w65 = cipherState.w77 & (~ cipherState.w64);
		cipherState.w45 = cipherState.w65 & (~ cipherState.w10);
		cipherState.w25 = cipherState.w79 & (~ cipherState.w65);
		cipherState.w25 = cipherState.w72 ^ cipherState.w25;
		cipherState.w65 = cipherState.w10 | cipherState.w65;
		cipherState.w65 = cipherState.w72 ^ cipherState.w65;
		cipherState.w65 = cipherState.w81 & (~ cipherState.w65);
		cipherState.w40 = cipherState.w79 & cipherState.w64;
		cipherState.w88 = cipherState.w64 ^ cipherState.w88;
		cipherState.w88 = cipherState.w88 | cipherState.w10;
		cipherState.w88 = cipherState.w25 ^ cipherState.w88;
		// w25 was rebuilt from w79 & ~w65 a few lines up and consumed by w88 first; it now takes
		// w79 & w64, the same value just stored in w40.
		cipherState.w25 = cipherState.w79 & cipherState.w64;
		cipherState.w3 = cipherState.w64 ^ cipherState.w3;
		// w37 is reused from here as w72 & ~w77; it is widened to w77 | w37, that is w77 | w72,
		// only after w28, w25 and w8 have read the narrow form.
		cipherState.w37 = cipherState.w72 & (~ cipherState.w77);
		cipherState.w28 = cipherState.w79 & cipherState.w37;
		cipherState.w28 = cipherState.w64 ^ cipherState.w28;
		// w28 | w10 is taken twice from the same w28: once XORed with the caller's w89 into w64,
		// and once, overwriting w28, XORed with w3.
		cipherState.w64 = cipherState.w28 | cipherState.w10;
		cipherState.w64 = cipherState.w89 ^ cipherState.w64;
		cipherState.w28 = cipherState.w28 | cipherState.w10;
		cipherState.w28 = cipherState.w3 ^ cipherState.w28;
		cipherState.w68 = cipherState.w28 ^ cipherState.w68;
		cipherState.w68 = cipherState.w68 & (~ cipherState.w39);
		cipherState.w25 = cipherState.w37 ^ cipherState.w25;
		cipherState.w8 = cipherState.w37 ^ cipherState.w8;
		cipherState.w28 = cipherState.w10 | cipherState.w8;
		cipherState.w28 = cipherState.w26 ^ cipherState.w28;
		cipherState.w65 = cipherState.w28 ^ cipherState.w65;
		cipherState.w45 = cipherState.w8 ^ cipherState.w45;
		cipherState.w45 = cipherState.w81 & (~ cipherState.w45);
		cipherState.w45 = cipherState.w88 ^ cipherState.w45;
		cipherState.w8 = cipherState.w81 & cipherState.w8;
		cipherState.w8 = cipherState.w90 ^ cipherState.w8;
		cipherState.w8 = cipherState.w39 | cipherState.w8;
		cipherState.w8 = cipherState.w45 ^ cipherState.w8;
		cipherState.w91 = cipherState.w8 ^ cipherState.w91;
		cipherState.w37 = cipherState.w77 | cipherState.w37;
		cipherState.w8 = cipherState.w37 & (~ cipherState.w10);
		cipherState.w8 = cipherState.w25 ^ cipherState.w8;
		cipherState.w8 = cipherState.w81 & (~ cipherState.w8);
		cipherState.w8 = cipherState.w64 ^ cipherState.w8;
		cipherState.w8 = cipherState.w39 & (~ cipherState.w8);
		cipherState.w8 = cipherState.w65 ^ cipherState.w8;
		// w92 is the next pivot; the block below forms many AND, OR and AND-NOT combinations of
		// w92 with w66, w67 and w53, several of them identical, and parks them in reused words for
		// the w116 step further down.
		cipherState.w92 = cipherState.w8 ^ cipherState.w92;
		cipherState.w8 = cipherState.w66 & cipherState.w92;
		cipherState.w64 = cipherState.w92 ^ cipherState.w67;
		cipherState.w8 = cipherState.w64 ^ cipherState.w8;
		cipherState.w25 = cipherState.w66 & (~ cipherState.w64);
		cipherState.w25 = cipherState.w92 ^ cipherState.w25;
		// w66 & ~w92 is stored in five words across this block, w45, w90, w20, w101 and w102, and
		// each copy is then XORed or masked on its own path.
		cipherState.w45 = cipherState.w66 & (~ cipherState.w92);
		cipherState.w90 = cipherState.w66 & (~ cipherState.w92);
		cipherState.w88 = cipherState.w92 & (~ cipherState.w53);
		cipherState.w28 = cipherState.w92 & (~ cipherState.w88);
		cipherState.w3 = cipherState.w53 & cipherState.w92;
		cipherState.w89 = cipherState.w92 & (~ cipherState.w67);
		cipherState.w36 = cipherState.w66 & cipherState.w89;
		cipherState.w34 = cipherState.w66 & cipherState.w89;
		// With w89 = w92 & ~w67, w89 | w67 equals w92 | w67, the value w102 receives further down.
		// With w92 = 1100 and w67 = 1010: w89 = 0100, and OR with 1010 gives 1110.
		cipherState.w33 = cipherState.w89 | cipherState.w67;
		cipherState.w30 = cipherState.w66 & cipherState.w33;
		cipherState.w30 = cipherState.w89 ^ cipherState.w30;
		cipherState.w33 = cipherState.w66 & cipherState.w33;
		cipherState.w20 = cipherState.w67 & cipherState.w92;
		cipherState.w36 = cipherState.w20 ^ cipherState.w36;
		cipherState.w14 = cipherState.w66 & cipherState.w20;
		cipherState.w90 = cipherState.w20 ^ cipherState.w90;
		cipherState.w20 = cipherState.w66 & (~ cipherState.w92);
		cipherState.w20 = cipherState.w64 ^ cipherState.w20;
		cipherState.w93 = cipherState.w53 & (~ cipherState.w92);
		cipherState.w94 = cipherState.w92 | cipherState.w93;
		cipherState.w95 = cipherState.w67 & (~ cipherState.w92);
		cipherState.w96 = cipherState.w66 & cipherState.w95;
		cipherState.w96 = cipherState.w64 ^ cipherState.w96;
		cipherState.w97 = cipherState.w66 & cipherState.w95;
		// w67 & ~w95 with w95 = w67 & ~w92 leaves w67 & w92, the value w20 held before it was
		// reused.
		cipherState.w98 = cipherState.w67 & (~ cipherState.w95);
		cipherState.w60 = cipherState.w98 ^ cipherState.w60;
		cipherState.w99 = cipherState.w66 & (~ cipherState.w98);
		cipherState.w99 = cipherState.w67 ^ cipherState.w99;
		cipherState.w14 = cipherState.w98 ^ cipherState.w14;
		cipherState.w95 = cipherState.w66 & cipherState.w95;
		cipherState.w95 = cipherState.w67 ^ cipherState.w95;
		cipherState.w100 = cipherState.w53 ^ cipherState.w92;
		cipherState.w101 = cipherState.w66 & (~ cipherState.w92);
		cipherState.w101 = cipherState.w92 ^ cipherState.w101;
		cipherState.w102 = cipherState.w92 | cipherState.w67;
		cipherState.w45 = cipherState.w102 ^ cipherState.w45;
		cipherState.w103 = cipherState.w66 & (~ cipherState.w102);
		cipherState.w103 = cipherState.w64 ^ cipherState.w103;
		cipherState.w97 = cipherState.w102 ^ cipherState.w97;
		cipherState.w34 = cipherState.w102 ^ cipherState.w34;
		cipherState.w102 = cipherState.w66 & (~ cipherState.w92);
		cipherState.w102 = cipherState.w67 ^ cipherState.w102;
		cipherState.w64 = cipherState.w79 & cipherState.w37;
		// w37 now holds w77 | w72, so w64 here is w79 & (w77 | w72) & w10 before w26 is XORed in;
		// w104 absorbs the result.
		cipherState.w64 = cipherState.w10 & cipherState.w64;
		cipherState.w64 = cipherState.w26 ^ cipherState.w64;
		cipherState.w104 = cipherState.w64 ^ cipherState.w104;
		cipherState.w68 = cipherState.w104 ^ cipherState.w68;
		// w105 receives the combined result and is later the mask applied to w150, w155 and w158
		// in the w158 block.
		cipherState.w105 = cipherState.w68 ^ cipherState.w105;
		cipherState.w37 = cipherState.w79 & cipherState.w37;
		cipherState.w37 = cipherState.w44 ^ cipherState.w37;
		cipherState.w37 = cipherState.w37 | cipherState.w10;
		cipherState.w37 = cipherState.w40 ^ cipherState.w37;
		cipherState.w80 = cipherState.w37 ^ cipherState.w80;
		cipherState.w80 = cipherState.w39 | cipherState.w80;
		cipherState.w80 = cipherState.w65 ^ cipherState.w80;
		// w80 ends with an XOR of the caller's w32, which is only reassigned further down from w32
		// | w6; w80 is then a main mask in the w158 block.
		cipherState.w80 = cipherState.w80 ^ cipherState.w32;
		// w106 through w109 are read with their incoming values and folded into w110; immediately
		// afterwards all four are reused as scratch for products of w110, w111 and w112.
		cipherState.w106 = cipherState.w106 & (~ cipherState.w6);
		cipherState.w106 = cipherState.w107 ^ cipherState.w106;
		cipherState.w106 = cipherState.w108 & (~ cipherState.w106);
		cipherState.w106 = cipherState.w109 ^ cipherState.w106;
		cipherState.w110 = cipherState.w106 ^ cipherState.w110;
		cipherState.w106 = cipherState.w110 & cipherState.w111;
		// w106 now holds w110 & w111, so w111 & ~w106 is w111 & ~w110.
		cipherState.w109 = cipherState.w111 & (~ cipherState.w106);
		cipherState.w108 = cipherState.w112 & cipherState.w106;
		cipherState.w108 = cipherState.w106 ^ cipherState.w108;
		cipherState.w107 = cipherState.w112 & (~ cipherState.w106);
		cipherState.w107 = cipherState.w106 ^ cipherState.w107;
		cipherState.w107 = cipherState.w113 & cipherState.w107;
		cipherState.w65 = cipherState.w112 & (~ cipherState.w106);
		cipherState.w65 = cipherState.w109 ^ cipherState.w65;
		cipherState.w65 = cipherState.w113 & (~ cipherState.w65);
		cipherState.w109 = cipherState.w112 & (~ cipherState.w106);
		cipherState.w37 = cipherState.w112 & cipherState.w106;
		// w112 & ~w106 has been computed into w107, w65 and w109 above; w106 is overwritten with
		// it last, after w37 has also read the old w106.
		cipherState.w106 = cipherState.w112 & (~ cipherState.w106);
		cipherState.w40 = cipherState.w110 ^ cipherState.w111;
		cipherState.w44 = cipherState.w113 & (~ cipherState.w40);
		cipherState.w44 = cipherState.w108 ^ cipherState.w44;
		cipherState.w44 = cipherState.w114 | cipherState.w44;
		cipherState.w37 = cipherState.w40 ^ cipherState.w37;
		cipherState.w107 = cipherState.w37 ^ cipherState.w107;
		cipherState.w37 = cipherState.w113 & (~ cipherState.w40);
		cipherState.w108 = cipherState.w112 & cipherState.w40;
		cipherState.w108 = cipherState.w111 ^ cipherState.w108;
		cipherState.w65 = cipherState.w108 ^ cipherState.w65;
		cipherState.w108 = cipherState.w112 & cipherState.w40;
		cipherState.w108 = cipherState.w110 ^ cipherState.w108;
		cipherState.w68 = cipherState.w113 & (~ cipherState.w108);
		cipherState.w68 = cipherState.w110 ^ cipherState.w68;
		cipherState.w68 = cipherState.w68 & (~ cipherState.w114);
		cipherState.w104 = cipherState.w113 & (~ cipherState.w108);
		cipherState.w104 = cipherState.w109 ^ cipherState.w104;
		cipherState.w104 = cipherState.w114 | cipherState.w104;
		cipherState.w104 = cipherState.w107 ^ cipherState.w104;
		cipherState.w107 = cipherState.w110 | cipherState.w111;
		cipherState.w109 = cipherState.w112 & cipherState.w107;
		cipherState.w109 = cipherState.w111 ^ cipherState.w109;
		cipherState.w109 = cipherState.w113 | cipherState.w109;
		cipherState.w109 = cipherState.w108 ^ cipherState.w109;
		cipherState.w44 = cipherState.w109 ^ cipherState.w44;
		// w109 must read w44 before the next line widens w44 with w115.
		cipherState.w109 = cipherState.w115 & cipherState.w44;
		cipherState.w44 = cipherState.w44 | cipherState.w115;
		cipherState.w108 = cipherState.w112 & (~ cipherState.w107);
		cipherState.w108 = cipherState.w40 ^ cipherState.w108;
		cipherState.w37 = cipherState.w108 ^ cipherState.w37;
		cipherState.w37 = cipherState.w37 & (~ cipherState.w114);
		cipherState.w37 = cipherState.w65 ^ cipherState.w37;
		cipherState.w65 = cipherState.w37 & (~ cipherState.w115);
		cipherState.w65 = cipherState.w104 ^ cipherState.w65;
		// w116 gates the block below: the words parked by the w92 block are combined as w116 & a,
		// w116 & ~a or w116 | a, XORed with a second word and masked by w85, and the results later
		// reach w81, w115, w148 and w65.
		cipherState.w116 = cipherState.w65 ^ cipherState.w116;
		cipherState.w65 = cipherState.w116 & (~ cipherState.w20);
		cipherState.w65 = cipherState.w25 ^ cipherState.w65;
		cipherState.w65 = cipherState.w85 | cipherState.w65;
		cipherState.w98 = cipherState.w116 & (~ cipherState.w98);
		cipherState.w98 = cipherState.w33 ^ cipherState.w98;
		cipherState.w30 = cipherState.w30 | cipherState.w116;
		cipherState.w30 = cipherState.w99 ^ cipherState.w30;
		cipherState.w33 = cipherState.w116 & cipherState.w34;
		cipherState.w33 = cipherState.w60 ^ cipherState.w33;
		cipherState.w102 = cipherState.w116 & cipherState.w102;
		cipherState.w102 = cipherState.w103 ^ cipherState.w102;
		cipherState.w102 = cipherState.w85 | cipherState.w102;
		cipherState.w25 = cipherState.w67 & (~ cipherState.w116);
		cipherState.w25 = cipherState.w36 ^ cipherState.w25;
		cipherState.w108 = cipherState.w116 & (~ cipherState.w34);
		cipherState.w108 = cipherState.w20 ^ cipherState.w108;
		cipherState.w108 = cipherState.w108 & (~ cipherState.w85);
		cipherState.w108 = cipherState.w33 ^ cipherState.w108;
		cipherState.w33 = cipherState.w116 & cipherState.w36;
		cipherState.w33 = cipherState.w36 ^ cipherState.w33;
		cipherState.w33 = cipherState.w85 | cipherState.w33;
		cipherState.w33 = cipherState.w98 ^ cipherState.w33;
		cipherState.w97 = cipherState.w116 & (~ cipherState.w97);
		cipherState.w97 = cipherState.w92 ^ cipherState.w97;
		cipherState.w97 = cipherState.w97 & (~ cipherState.w85);
		cipherState.w97 = cipherState.w30 ^ cipherState.w97;
		cipherState.w90 = cipherState.w116 & cipherState.w90;
		cipherState.w90 = cipherState.w99 ^ cipherState.w90;
		cipherState.w90 = cipherState.w90 & (~ cipherState.w85);
		cipherState.w99 = cipherState.w45 | cipherState.w116;
		cipherState.w99 = cipherState.w34 ^ cipherState.w99;
		cipherState.w99 = cipherState.w99 & (~ cipherState.w85);
		cipherState.w99 = cipherState.w25 ^ cipherState.w99;
		cipherState.w45 = cipherState.w116 & (~ cipherState.w45);
		cipherState.w45 = cipherState.w101 ^ cipherState.w45;
		cipherState.w90 = cipherState.w45 ^ cipherState.w90;
		cipherState.w8 = cipherState.w116 & (~ cipherState.w8);
		cipherState.w8 = cipherState.w89 ^ cipherState.w8;
		cipherState.w65 = cipherState.w8 ^ cipherState.w65;
		cipherState.w101 = cipherState.w116 & cipherState.w101;
		cipherState.w101 = cipherState.w103 ^ cipherState.w101;
		cipherState.w102 = cipherState.w101 ^ cipherState.w102;
		cipherState.w95 = cipherState.w95 & (~ cipherState.w116);
		cipherState.w95 = cipherState.w60 ^ cipherState.w95;
		cipherState.w95 = cipherState.w85 | cipherState.w95;
		cipherState.w14 = cipherState.w116 & (~ cipherState.w14);
		cipherState.w14 = cipherState.w96 ^ cipherState.w14;
		cipherState.w95 = cipherState.w14 ^ cipherState.w95;
		// w37 is combined with w115, still the caller's value, and folded into w117, which later
		// masks many of the w140 chains.
		cipherState.w37 = cipherState.w115 & (~ cipherState.w37);
		cipherState.w37 = cipherState.w104 ^ cipherState.w37;
		cipherState.w117 = cipherState.w37 ^ cipherState.w117;
		// w106 now holds w112 & ~(w110 & w111) and is merged with w107, which holds w110 | w111;
		// w118, w68, w44 and w119 are then chained so that w68 feeds both w119 and the new w109.
		cipherState.w106 = cipherState.w107 ^ cipherState.w106;
		cipherState.w118 = cipherState.w106 ^ cipherState.w118;
		cipherState.w68 = cipherState.w118 ^ cipherState.w68;
		cipherState.w44 = cipherState.w68 ^ cipherState.w44;
		cipherState.w119 = cipherState.w44 ^ cipherState.w119;
		cipherState.w109 = cipherState.w68 ^ cipherState.w109;
		// w109 is finished by XOR with the caller's w6, which is overwritten only later from w27
		// and w125; w109 then masks many chains of the w158 block.
		cipherState.w109 = cipherState.w109 ^ cipherState.w6;
		cipherState.w68 = cipherState.w27 & cipherState.w109;
		cipherState.w68 = cipherState.w109 ^ cipherState.w68;
		cipherState.w44 = cipherState.w27 & cipherState.w109;
		cipherState.w118 = cipherState.w27 & (~ cipherState.w109);
		cipherState.w32 = cipherState.w32 | cipherState.w6;
		// (w32 | w6) ^ w6 leaves w32 & ~w6, using the caller's w32. With w32 = 1100 and w6 = 1010:
		// 1110 ^ 1010 = 0100.
		cipherState.w32 = cipherState.w6 ^ cipherState.w32;
		cipherState.w120 = cipherState.w32 ^ cipherState.w120;
		cipherState.w120 = cipherState.w120 & (~ cipherState.w35);
		cipherState.w120 = cipherState.w121 ^ cipherState.w120;
		cipherState.w120 = cipherState.w120 & (~ cipherState.w4);
		cipherState.w120 = cipherState.w31 ^ cipherState.w120;
		cipherState.w122 = cipherState.w120 ^ cipherState.w122;
		// w122 has just been formed and selects the run below, mostly as w122 & x or w122 & ~x
		// followed by XOR and a w115 mask.
		cipherState.w123 = cipherState.w123 & (~ cipherState.w122);
		cipherState.w123 = cipherState.w115 & (~ cipherState.w123);
		cipherState.w120 = cipherState.w122 & cipherState.w124;
		cipherState.w120 = cipherState.w125 ^ cipherState.w120;
		cipherState.w123 = cipherState.w120 ^ cipherState.w123;
		cipherState.w126 = cipherState.w122 & cipherState.w126;
		cipherState.w126 = cipherState.w127 ^ cipherState.w126;
		cipherState.w126 = cipherState.w115 & cipherState.w126;
		cipherState.w120 = cipherState.w122 & (~ cipherState.w128);
		cipherState.w120 = cipherState.w129 ^ cipherState.w120;
		cipherState.w120 = cipherState.w115 & (~ cipherState.w120);
		cipherState.w129 = cipherState.w122 & (~ cipherState.w130);
		cipherState.w129 = cipherState.w131 ^ cipherState.w129;
		cipherState.w132 = cipherState.w122 & (~ cipherState.w132);
		cipherState.w132 = cipherState.w133 ^ cipherState.w132;
		cipherState.w134 = cipherState.w122 & (~ cipherState.w134);
		cipherState.w134 = cipherState.w135 ^ cipherState.w134;
		cipherState.w134 = cipherState.w115 & (~ cipherState.w134);
		cipherState.w124 = cipherState.w124 | cipherState.w122;
		cipherState.w124 = cipherState.w130 ^ cipherState.w124;
		cipherState.w120 = cipherState.w124 ^ cipherState.w120;
		cipherState.w120 = cipherState.w120 & (~ cipherState.w136);
		cipherState.w120 = cipherState.w123 ^ cipherState.w120;
		// w29 is rewritten here; its earlier reads in the w28 chains saw the caller's value, while
		// every read from here on sees this result.
		cipherState.w29 = cipherState.w120 ^ cipherState.w29;
		cipherState.w120 = cipherState.w27 & cipherState.w29;
		cipherState.w123 = cipherState.w29 & (~ cipherState.w109);
		cipherState.w124 = cipherState.w123 ^ cipherState.w27;
		cipherState.w123 = cipherState.w27 & cipherState.w123;
		cipherState.w135 = cipherState.w109 & (~ cipherState.w29);
		cipherState.w118 = cipherState.w135 ^ cipherState.w118;
		cipherState.w133 = cipherState.w27 & cipherState.w135;
		// w135 = w109 & ~w29; XORing w27 & w135 back into it leaves w135 & ~w27, stored in w133.
		cipherState.w133 = cipherState.w135 ^ cipherState.w133;
		cipherState.w44 = cipherState.w29 ^ cipherState.w44;
		cipherState.w125 = cipherState.w29 | cipherState.w109;
		// (w29 | w109) & ~w109 equals w29 & ~w109, the value w123 held before it was narrowed by
		// w27. w6 then becomes w125 ^ (w27 & ~w125), which is w125 | w27.
		cipherState.w31 = cipherState.w125 & (~ cipherState.w109);
		cipherState.w121 = cipherState.w27 & (~ cipherState.w31);
		cipherState.w6 = cipherState.w27 & (~ cipherState.w125);
		cipherState.w6 = cipherState.w125 ^ cipherState.w6;
		cipherState.w106 = cipherState.w29 & cipherState.w109;
		cipherState.w107 = cipherState.w27 & (~ cipherState.w106);
		cipherState.w37 = cipherState.w27 & cipherState.w106;
		cipherState.w37 = cipherState.w106 ^ cipherState.w37;
		// With w106 = w29 & w109, this gives w109 & ~w29, the same value as w135.
		cipherState.w104 = cipherState.w109 & (~ cipherState.w106);
		cipherState.w107 = cipherState.w104 ^ cipherState.w107;
		// w27 & ~w104 is computed three times, into w14, w96 and w104; w104 is overwritten last so
		// the first two read the unchanged w104.
		cipherState.w14 = cipherState.w27 & (~ cipherState.w104);
		cipherState.w14 = cipherState.w135 ^ cipherState.w14;
		cipherState.w96 = cipherState.w27 & (~ cipherState.w104);
		cipherState.w96 = cipherState.w125 ^ cipherState.w96;
		cipherState.w104 = cipherState.w27 & (~ cipherState.w104);
		cipherState.w104 = cipherState.w80 & (~ cipherState.w104);
		cipherState.w60 = cipherState.w27 & cipherState.w106;
		cipherState.w60 = cipherState.w125 ^ cipherState.w60;
		cipherState.w101 = cipherState.w29 ^ cipherState.w109;
		cipherState.w103 = cipherState.w27 & cipherState.w29;
		cipherState.w103 = cipherState.w135 ^ cipherState.w103;
		cipherState.w128 = cipherState.w128 | cipherState.w122;
		cipherState.w128 = cipherState.w137 ^ cipherState.w128;
		cipherState.w134 = cipherState.w128 ^ cipherState.w134;
		cipherState.w138 = cipherState.w138 & (~ cipherState.w122);
		cipherState.w138 = cipherState.w115 & (~ cipherState.w138);
		cipherState.w138 = cipherState.w132 ^ cipherState.w138;
		cipherState.w139 = cipherState.w122 | cipherState.w139;
		cipherState.w139 = cipherState.w131 ^ cipherState.w139;
		cipherState.w126 = cipherState.w139 ^ cipherState.w126;
		cipherState.w126 = cipherState.w126 & (~ cipherState.w136);
		cipherState.w126 = cipherState.w134 ^ cipherState.w126;
		cipherState.w140 = cipherState.w126 ^ cipherState.w140;
		// w140 is the next pivot: the words prepared around w86, w53 and w63 are each gated by
		// w140 or its complement, masked by w117 or w87 and then by w141, before landing in w74,
		// w79, w142 and w111.
		cipherState.w126 = cipherState.w53 & (~ cipherState.w140);
		cipherState.w126 = cipherState.w3 ^ cipherState.w126;
		cipherState.w126 = cipherState.w126 & (~ cipherState.w87);
		cipherState.w134 = cipherState.w94 & (~ cipherState.w140);
		cipherState.w134 = cipherState.w87 | cipherState.w134;
		cipherState.w1 = cipherState.w1 | cipherState.w140;
		cipherState.w1 = cipherState.w50 ^ cipherState.w1;
		cipherState.w1 = cipherState.w117 & cipherState.w1;
		cipherState.w23 = cipherState.w23 & (~ cipherState.w140);
		cipherState.w23 = cipherState.w54 ^ cipherState.w23;
		cipherState.w54 = cipherState.w140 & (~ cipherState.w94);
		cipherState.w54 = cipherState.w94 ^ cipherState.w54;
		cipherState.w54 = cipherState.w87 | cipherState.w54;
		cipherState.w16 = cipherState.w16 & (~ cipherState.w140);
		cipherState.w16 = cipherState.w86 ^ cipherState.w16;
		cipherState.w16 = cipherState.w16 & cipherState.w117;
		cipherState.w51 = cipherState.w51 | cipherState.w140;
		cipherState.w51 = cipherState.w86 ^ cipherState.w51;
		cipherState.w51 = cipherState.w117 & (~ cipherState.w51);
		cipherState.w51 = cipherState.w23 ^ cipherState.w51;
		cipherState.w51 = cipherState.w141 & cipherState.w51;
		cipherState.w23 = cipherState.w41 & (~ cipherState.w140);
		cipherState.w23 = cipherState.w23 & cipherState.w117;
		cipherState.w55 = cipherState.w140 | cipherState.w55;
		cipherState.w55 = cipherState.w5 ^ cipherState.w55;
		cipherState.w5 = cipherState.w140 & (~ cipherState.w92);
		cipherState.w5 = cipherState.w87 | cipherState.w5;
		cipherState.w47 = cipherState.w140 & cipherState.w47;
		cipherState.w47 = cipherState.w86 ^ cipherState.w47;
		cipherState.w47 = cipherState.w117 & (~ cipherState.w47);
		cipherState.w50 = cipherState.w41 & (~ cipherState.w140);
		cipherState.w50 = cipherState.w15 ^ cipherState.w50;
		cipherState.w50 = cipherState.w117 & (~ cipherState.w50);
		cipherState.w50 = cipherState.w55 ^ cipherState.w50;
		cipherState.w2 = cipherState.w140 & cipherState.w2;
		cipherState.w2 = cipherState.w2 & cipherState.w117;
		cipherState.w55 = cipherState.w88 & (~ cipherState.w140);
		cipherState.w55 = cipherState.w55 & (~ cipherState.w87);
		cipherState.w49 = cipherState.w49 & (~ cipherState.w140);
		cipherState.w23 = cipherState.w49 ^ cipherState.w23;
		cipherState.w23 = cipherState.w141 & (~ cipherState.w23);
		cipherState.w23 = cipherState.w50 ^ cipherState.w23;
		// w74 and, a few lines down, w79 are rewritten with results; the reads of them in the w72
		// block above used the caller's values.
		cipherState.w74 = cipherState.w23 ^ cipherState.w74;
		cipherState.w7 = cipherState.w7 | cipherState.w140;
		cipherState.w7 = cipherState.w18 ^ cipherState.w7;
		cipherState.w1 = cipherState.w7 ^ cipherState.w1;
		cipherState.w51 = cipherState.w1 ^ cipherState.w51;
		cipherState.w79 = cipherState.w51 ^ cipherState.w79;
		cipherState.w21 = cipherState.w140 & (~ cipherState.w21);
		cipherState.w21 = cipherState.w86 ^ cipherState.w21;
		cipherState.w2 = cipherState.w21 ^ cipherState.w2;
		cipherState.w2 = cipherState.w141 & cipherState.w2;
		cipherState.w41 = cipherState.w140 | cipherState.w41;
		cipherState.w41 = cipherState.w76 ^ cipherState.w41;
		cipherState.w41 = cipherState.w117 & (~ cipherState.w41);
		cipherState.w41 = cipherState.w62 ^ cipherState.w41;
		cipherState.w41 = cipherState.w141 & (~ cipherState.w41);
		cipherState.w57 = cipherState.w140 & cipherState.w57;
		cipherState.w57 = cipherState.w83 ^ cipherState.w57;
		cipherState.w47 = cipherState.w57 ^ cipherState.w47;
		cipherState.w2 = cipherState.w47 ^ cipherState.w2;
		cipherState.w142 = cipherState.w2 ^ cipherState.w142;
		cipherState.w83 = cipherState.w83 ^ cipherState.w140;
		cipherState.w16 = cipherState.w83 ^ cipherState.w16;
		cipherState.w41 = cipherState.w16 ^ cipherState.w41;
		// w111 gets a new value here, and the later w110 products read this one rather than the
		// value used in the w106 block.
		cipherState.w111 = cipherState.w41 ^ cipherState.w111;
		cipherState.w143 = cipherState.w122 & cipherState.w143;
		cipherState.w143 = cipherState.w130 ^ cipherState.w143;
		cipherState.w143 = cipherState.w115 & cipherState.w143;
		cipherState.w143 = cipherState.w129 ^ cipherState.w143;
		cipherState.w144 = cipherState.w122 & (~ cipherState.w144);
		cipherState.w144 = cipherState.w145 ^ cipherState.w144;
		cipherState.w144 = cipherState.w115 & cipherState.w144;
		cipherState.w146 = cipherState.w122 & (~ cipherState.w146);
		cipherState.w146 = cipherState.w137 ^ cipherState.w146;
		cipherState.w144 = cipherState.w146 ^ cipherState.w144;
		cipherState.w144 = cipherState.w144 | cipherState.w136;
		cipherState.w144 = cipherState.w143 ^ cipherState.w144;
		cipherState.w147 = cipherState.w144 ^ cipherState.w147;
		// w147 gates four pairs prepared by the w116 block, each combined as (w147 & a) ^ b or
		// (w147 & ~a) ^ b, giving w65, w81, w115 and w148.
		cipherState.w65 = cipherState.w147 & cipherState.w65;
		cipherState.w65 = cipherState.w108 ^ cipherState.w65;
		// w65 is finished with an XOR of w43 and kept as a working word; it is read again by the
		// w62 split and the w152 step.
		cipherState.w65 = cipherState.w65 ^ cipherState.w43;
		cipherState.w102 = cipherState.w147 & (~ cipherState.w102);
		cipherState.w102 = cipherState.w33 ^ cipherState.w102;
		cipherState.w81 = cipherState.w102 ^ cipherState.w81;
		cipherState.w90 = cipherState.w147 & cipherState.w90;
		cipherState.w90 = cipherState.w97 ^ cipherState.w90;
		cipherState.w115 = cipherState.w90 ^ cipherState.w115;
		cipherState.w99 = cipherState.w147 & (~ cipherState.w99);
		cipherState.w99 = cipherState.w95 ^ cipherState.w99;
		cipherState.w148 = cipherState.w99 ^ cipherState.w148;
		cipherState.w149 = cipherState.w122 & cipherState.w149;
		cipherState.w149 = cipherState.w127 ^ cipherState.w149;
		cipherState.w149 = cipherState.w136 | cipherState.w149;
		cipherState.w149 = cipherState.w138 ^ cipherState.w149;
		cipherState.w150 = cipherState.w149 ^ cipherState.w150;
		cipherState.w149 = cipherState.w105 & (~ cipherState.w150);
		cipherState.w138 = cipherState.w105 & cipherState.w150;
		// w150 has just been formed; w150 ^ (w105 & w150) leaves w150 & ~w105, which is then ORed
		// with w63.
		cipherState.w138 = cipherState.w150 ^ cipherState.w138;
		cipherState.w138 = cipherState.w63 | cipherState.w138;
		// w32 holds w32 & ~w6 from the step above; after it enters w151, w151 ^ (w151 & ~w35)
		// leaves w151 & w35 in w32.
		cipherState.w151 = cipherState.w32 ^ cipherState.w151;
		cipherState.w32 = cipherState.w151 & (~ cipherState.w35);
		cipherState.w32 = cipherState.w151 ^ cipherState.w32;
		cipherState.w32 = cipherState.w4 | cipherState.w32;
		cipherState.w32 = cipherState.w152 ^ cipherState.w32;
		cipherState.w153 = cipherState.w32 ^ cipherState.w153;
		cipherState.w32 = cipherState.w153 & (~ cipherState.w46);
		cipherState.w152 = cipherState.w114 | cipherState.w153;
		// w4 is overwritten only now, after its last caller-value read a few lines up; w152 and w4
		// then hold w114 | w153 and w114 ^ w153.
		cipherState.w4 = cipherState.w114 ^ cipherState.w153;
		cipherState.w151 = cipherState.w46 | cipherState.w4;
		// (w46 | w4) ^ w4 leaves w46 & ~w4; w127 keeps the OR itself.
		cipherState.w151 = cipherState.w4 ^ cipherState.w151;
		cipherState.w151 = cipherState.w151 & (~ cipherState.w43);
		cipherState.w151 = cipherState.w154 & (~ cipherState.w151);
		cipherState.w127 = cipherState.w46 | cipherState.w4;
		cipherState.w99 = cipherState.w153 & (~ cipherState.w114);
		cipherState.w95 = cipherState.w99 & (~ cipherState.w46);
		cipherState.w95 = cipherState.w152 ^ cipherState.w95;
		cipherState.w95 = cipherState.w43 & (~ cipherState.w95);
		cipherState.w95 = cipherState.w32 ^ cipherState.w95;
		cipherState.w95 = cipherState.w154 & (~ cipherState.w95);
		cipherState.w32 = cipherState.w99 & (~ cipherState.w46);
		cipherState.w32 = cipherState.w99 ^ cipherState.w32;
		cipherState.w32 = cipherState.w32 & cipherState.w43;
		// w90 = w114 & ~w153 stays unchanged down to the final block; w46 | w90 is recomputed five
		// times rather than kept, since each copy is XORed or masked into a different chain. w153
		// | w90 on the line forming w99 equals w114 | w153, the value in w152.
		cipherState.w90 = cipherState.w114 & (~ cipherState.w153);
		cipherState.w97 = cipherState.w90 ^ cipherState.w46;
		cipherState.w102 = cipherState.w46 | cipherState.w90;
		cipherState.w102 = cipherState.w114 ^ cipherState.w102;
		cipherState.w155 = cipherState.w102 ^ cipherState.w155;
		cipherState.w155 = cipherState.w154 & (~ cipherState.w155);
		cipherState.w102 = cipherState.w46 | cipherState.w90;
		cipherState.w102 = cipherState.w99 ^ cipherState.w102;
		cipherState.w99 = cipherState.w153 | cipherState.w90;
		cipherState.w33 = cipherState.w99 & (~ cipherState.w46);
		cipherState.w33 = cipherState.w153 ^ cipherState.w33;
		cipherState.w33 = cipherState.w43 & (~ cipherState.w33);
		cipherState.w33 = cipherState.w97 ^ cipherState.w33;
		cipherState.w95 = cipherState.w33 ^ cipherState.w95;
		cipherState.w127 = cipherState.w99 ^ cipherState.w127;
		cipherState.w99 = cipherState.w43 | cipherState.w127;
		cipherState.w99 = cipherState.w97 ^ cipherState.w99;
		cipherState.w151 = cipherState.w99 ^ cipherState.w151;
		cipherState.w99 = cipherState.w90 & (~ cipherState.w46);
		cipherState.w99 = cipherState.w90 ^ cipherState.w99;
		cipherState.w156 = cipherState.w99 ^ cipherState.w156;
		cipherState.w156 = cipherState.w154 & cipherState.w156;
		cipherState.w156 = cipherState.w32 ^ cipherState.w156;
		cipherState.w156 = cipherState.w112 | cipherState.w156;
		cipherState.w32 = cipherState.w46 | cipherState.w90;
		cipherState.w32 = cipherState.w43 | cipherState.w32;
		cipherState.w32 = cipherState.w46 ^ cipherState.w32;
		cipherState.w32 = cipherState.w154 & cipherState.w32;
		cipherState.w99 = cipherState.w46 | cipherState.w90;
		cipherState.w99 = cipherState.w152 ^ cipherState.w99;
		cipherState.w157 = cipherState.w99 ^ cipherState.w157;
		cipherState.w155 = cipherState.w157 ^ cipherState.w155;
		cipherState.w155 = cipherState.w155 & (~ cipherState.w112);
		cipherState.w155 = cipherState.w151 ^ cipherState.w155;
		cipherState.w158 = cipherState.w155 ^ cipherState.w158;
		// w158 is the pivot of the largest block; w155 = w158 ^ w150 and the products with w105,
		// w61, w69, w80 and w109 below feed w110, w62, w39, w136, w75, w73 and w9.
		cipherState.w155 = cipherState.w158 ^ cipherState.w150;
		// w151 and w152 both get w105 & ~w155; w151 is ORed with w63 at once, while w152 waits for
		// w108 to be formed.
		cipherState.w151 = cipherState.w105 & (~ cipherState.w155);
		cipherState.w151 = cipherState.w63 | cipherState.w151;
		cipherState.w157 = cipherState.w105 & cipherState.w155;
		cipherState.w152 = cipherState.w105 & (~ cipherState.w155);
		cipherState.w97 = cipherState.w105 & (~ cipherState.w158);
		cipherState.w33 = cipherState.w158 ^ cipherState.w61;
		cipherState.w33 = cipherState.w80 | cipherState.w33;
		cipherState.w108 = cipherState.w69 ^ cipherState.w158;
		cipherState.w144 = cipherState.w108 & (~ cipherState.w80);
		cipherState.w143 = cipherState.w108 ^ cipherState.w61;
		cipherState.w146 = cipherState.w158 & (~ cipherState.w150);
		cipherState.w146 = cipherState.w105 & cipherState.w146;
		cipherState.w137 = cipherState.w69 & cipherState.w158;
		cipherState.w145 = cipherState.w61 & cipherState.w137;
		cipherState.w145 = cipherState.w137 ^ cipherState.w145;
		cipherState.w145 = cipherState.w80 | cipherState.w145;
		cipherState.w129 = cipherState.w158 & (~ cipherState.w137);
		cipherState.w41 = cipherState.w61 & (~ cipherState.w129);
		cipherState.w41 = cipherState.w108 ^ cipherState.w41;
		cipherState.w16 = cipherState.w129 ^ cipherState.w61;
		cipherState.w83 = cipherState.w80 & (~ cipherState.w16);
		cipherState.w16 = cipherState.w16 ^ cipherState.w80;
		cipherState.w2 = cipherState.w137 ^ cipherState.w61;
		cipherState.w47 = cipherState.w61 & cipherState.w137;
		cipherState.w47 = cipherState.w47 & (~ cipherState.w80);
		cipherState.w57 = cipherState.w61 & (~ cipherState.w137);
		cipherState.w62 = cipherState.w61 & (~ cipherState.w158);
		cipherState.w62 = cipherState.w108 ^ cipherState.w62;
		cipherState.w62 = cipherState.w62 & cipherState.w80;
		// w158 & w150 is the base for w76, w97, w152 and w157 below, and is cut to w108 & ~w63
		// only after all of them have read it.
		cipherState.w108 = cipherState.w158 & cipherState.w150;
		cipherState.w76 = cipherState.w105 & (~ cipherState.w108);
		cipherState.w76 = cipherState.w108 ^ cipherState.w76;
		cipherState.w97 = cipherState.w108 ^ cipherState.w97;
		cipherState.w97 = cipherState.w97 & (~ cipherState.w63);
		cipherState.w152 = cipherState.w108 ^ cipherState.w152;
		cipherState.w152 = cipherState.w63 | cipherState.w152;
		cipherState.w157 = cipherState.w108 ^ cipherState.w157;
		cipherState.w21 = cipherState.w63 & (~ cipherState.w157);
		cipherState.w21 = cipherState.w76 ^ cipherState.w21;
		cipherState.w21 = cipherState.w21 & (~ cipherState.w86);
		cipherState.w157 = cipherState.w63 & cipherState.w157;
		cipherState.w108 = cipherState.w108 & (~ cipherState.w63);
		cipherState.w51 = cipherState.w105 & cipherState.w158;
		cipherState.w51 = cipherState.w155 ^ cipherState.w51;
		cipherState.w97 = cipherState.w51 ^ cipherState.w97;
		cipherState.w21 = cipherState.w97 ^ cipherState.w21;
		cipherState.w97 = cipherState.w158 & (~ cipherState.w69);
		cipherState.w51 = cipherState.w97 & cipherState.w80;
		cipherState.w51 = cipherState.w143 ^ cipherState.w51;
		cipherState.w143 = cipherState.w61 & cipherState.w97;
		cipherState.w144 = cipherState.w97 ^ cipherState.w144;
		cipherState.w144 = cipherState.w144 & cipherState.w109;
		cipherState.w57 = cipherState.w97 ^ cipherState.w57;
		cipherState.w57 = cipherState.w57 & cipherState.w80;
		cipherState.w97 = cipherState.w61 & cipherState.w158;
		cipherState.w97 = cipherState.w129 ^ cipherState.w97;
		cipherState.w155 = cipherState.w61 & cipherState.w158;
		cipherState.w155 = cipherState.w137 ^ cipherState.w155;
		cipherState.w62 = cipherState.w155 ^ cipherState.w62;
		cipherState.w62 = cipherState.w109 & (~ cipherState.w62);
		cipherState.w155 = cipherState.w158 | cipherState.w150;
		cipherState.w146 = cipherState.w155 ^ cipherState.w146;
		cipherState.w151 = cipherState.w146 ^ cipherState.w151;
		cipherState.w146 = cipherState.w155 & (~ cipherState.w150);
		cipherState.w146 = cipherState.w105 & (~ cipherState.w146);
		cipherState.w1 = cipherState.w63 | cipherState.w155;
		cipherState.w1 = cipherState.w76 ^ cipherState.w1;
		cipherState.w1 = cipherState.w1 & (~ cipherState.w86);
		cipherState.w155 = cipherState.w105 & cipherState.w155;
		cipherState.w157 = cipherState.w155 ^ cipherState.w157;
		cipherState.w157 = cipherState.w157 | cipherState.w86;
		cipherState.w108 = cipherState.w155 ^ cipherState.w108;
		cipherState.w108 = cipherState.w108 & (~ cipherState.w86);
		cipherState.w108 = cipherState.w151 ^ cipherState.w108;
		// w151 must read w108 before the next line replaces w108 with w61 & ~w108; the two lines
		// split w108 and w61 into their two one-sided differences.
		cipherState.w151 = cipherState.w108 & (~ cipherState.w61);
		cipherState.w108 = cipherState.w61 & (~ cipherState.w108);
		cipherState.w155 = cipherState.w69 | cipherState.w158;
		cipherState.w76 = cipherState.w155 & (~ cipherState.w158);
		cipherState.w17 = cipherState.w76 ^ cipherState.w17;
		cipherState.w17 = cipherState.w80 & (~ cipherState.w17);
		cipherState.w17 = cipherState.w97 ^ cipherState.w17;
		cipherState.w17 = cipherState.w109 & (~ cipherState.w17);
		cipherState.w97 = cipherState.w61 & (~ cipherState.w76);
		cipherState.w97 = cipherState.w137 ^ cipherState.w97;
		cipherState.w97 = cipherState.w80 & (~ cipherState.w97);
		cipherState.w7 = cipherState.w80 & (~ cipherState.w76);
		cipherState.w18 = cipherState.w109 & (~ cipherState.w76);
		cipherState.w18 = cipherState.w16 ^ cipherState.w18;
		cipherState.w143 = cipherState.w155 ^ cipherState.w143;
		cipherState.w7 = cipherState.w143 ^ cipherState.w7;
		cipherState.w143 = cipherState.w61 & cipherState.w155;
		cipherState.w143 = cipherState.w76 ^ cipherState.w143;
		cipherState.w97 = cipherState.w143 ^ cipherState.w97;
		cipherState.w17 = cipherState.w97 ^ cipherState.w17;
		cipherState.w97 = cipherState.w61 & cipherState.w155;
		cipherState.w97 = cipherState.w158 ^ cipherState.w97;
		cipherState.w57 = cipherState.w97 ^ cipherState.w57;
		cipherState.w144 = cipherState.w57 ^ cipherState.w144;
		cipherState.w144 = cipherState.w159 & (~ cipherState.w144);
		cipherState.w144 = cipherState.w18 ^ cipherState.w144;
		cipherState.w110 = cipherState.w144 ^ cipherState.w110;
		// w110 was just rewritten and w111 holds its newer value. w110 & ~(w111 & w110) is w110 &
		// ~w111, the same as w76, and (w111 | w110) & ~w110 is w111 & ~w110, the same as w16. With
		// w110 = 1100 and w111 = 1010: w144 = w76 = 0100 and w57 = w16 = 0010.
		cipherState.w144 = cipherState.w111 & cipherState.w110;
		cipherState.w144 = cipherState.w110 & (~ cipherState.w144);
		cipherState.w18 = cipherState.w111 | cipherState.w110;
		cipherState.w57 = cipherState.w18 & (~ cipherState.w110);
		cipherState.w143 = cipherState.w111 ^ cipherState.w110;
		cipherState.w76 = cipherState.w110 & (~ cipherState.w111);
		cipherState.w16 = cipherState.w111 & (~ cipherState.w110);
		cipherState.w33 = cipherState.w97 ^ cipherState.w33;
		cipherState.w62 = cipherState.w33 ^ cipherState.w62;
		cipherState.w62 = cipherState.w159 & (~ cipherState.w62);
		cipherState.w62 = cipherState.w17 ^ cipherState.w62;
		cipherState.w62 = cipherState.w62 ^ cipherState.w46;
		// w62, after its XOR with w46, is split by w65 into w17, where w62 is set and w65 clear,
		// and w33, where both are set.
		cipherState.w17 = cipherState.w62 & (~ cipherState.w65);
		cipherState.w33 = cipherState.w62 & cipherState.w65;
		cipherState.w155 = cipherState.w61 & cipherState.w155;
		cipherState.w155 = cipherState.w69 ^ cipherState.w155;
		cipherState.w47 = cipherState.w155 ^ cipherState.w47;
		cipherState.w47 = cipherState.w109 & (~ cipherState.w47);
		cipherState.w47 = cipherState.w51 ^ cipherState.w47;
		cipherState.w51 = cipherState.w69 & (~ cipherState.w158);
		cipherState.w51 = cipherState.w61 & cipherState.w51;
		cipherState.w51 = cipherState.w158 ^ cipherState.w51;
		cipherState.w51 = cipherState.w80 & cipherState.w51;
		cipherState.w51 = cipherState.w41 ^ cipherState.w51;
		cipherState.w51 = cipherState.w109 & cipherState.w51;
		cipherState.w51 = cipherState.w7 ^ cipherState.w51;
		cipherState.w7 = cipherState.w150 & (~ cipherState.w158);
		cipherState.w149 = cipherState.w7 ^ cipherState.w149;
		cipherState.w152 = cipherState.w149 ^ cipherState.w152;
		cipherState.w1 = cipherState.w152 ^ cipherState.w1;
		// w152 = (w1 | w61) ^ w21 ^ w154 and w39 = (w61 & w1) ^ w21 ^ w39 use the same w1 and w21,
		// so w1 is narrowed to w61 & w1 only after w152 has read it.
		cipherState.w152 = cipherState.w1 | cipherState.w61;
		cipherState.w152 = cipherState.w21 ^ cipherState.w152;
		cipherState.w152 = cipherState.w152 ^ cipherState.w154;
		cipherState.w149 = cipherState.w65 & (~ cipherState.w152);
		cipherState.w1 = cipherState.w61 & cipherState.w1;
		cipherState.w1 = cipherState.w21 ^ cipherState.w1;
		cipherState.w39 = cipherState.w1 ^ cipherState.w39;
		cipherState.w146 = cipherState.w7 ^ cipherState.w146;
		cipherState.w138 = cipherState.w146 ^ cipherState.w138;
		cipherState.w157 = cipherState.w138 ^ cipherState.w157;
		cipherState.w108 = cipherState.w157 ^ cipherState.w108;
		cipherState.w136 = cipherState.w108 ^ cipherState.w136;
		// w136 has just been formed; w108, w146 and w7 all take w148 & ~w136, and w108 is at once
		// narrowed by w74, which by now holds its rewritten value.
		cipherState.w108 = cipherState.w148 & (~ cipherState.w136);
		cipherState.w108 = cipherState.w108 & cipherState.w74;
		cipherState.w138 = cipherState.w148 & cipherState.w136;
		cipherState.w146 = cipherState.w148 & (~ cipherState.w136);
		cipherState.w7 = cipherState.w148 & (~ cipherState.w136);
		cipherState.w151 = cipherState.w157 ^ cipherState.w151;
		cipherState.w75 = cipherState.w151 ^ cipherState.w75;
		cipherState.w151 = cipherState.w61 & (~ cipherState.w158);
		cipherState.w151 = cipherState.w137 ^ cipherState.w151;
		cipherState.w151 = cipherState.w80 & (~ cipherState.w151);
		cipherState.w151 = cipherState.w2 ^ cipherState.w151;
		cipherState.w151 = cipherState.w109 & (~ cipherState.w151);
		cipherState.w151 = cipherState.w145 ^ cipherState.w151;
		cipherState.w151 = cipherState.w159 & cipherState.w151;
		cipherState.w151 = cipherState.w47 ^ cipherState.w151;
		cipherState.w73 = cipherState.w151 ^ cipherState.w73;
		// w75 and w73 were rewritten just above, so this OR reads both new values.
		cipherState.w151 = cipherState.w75 | cipherState.w73;
		cipherState.w47 = cipherState.w61 & (~ cipherState.w158);
		cipherState.w47 = cipherState.w129 ^ cipherState.w47;
		cipherState.w83 = cipherState.w47 ^ cipherState.w83;
		cipherState.w83 = cipherState.w109 & (~ cipherState.w83);
		cipherState.w83 = cipherState.w155 ^ cipherState.w83;
		cipherState.w83 = cipherState.w159 & (~ cipherState.w83);
		cipherState.w83 = cipherState.w51 ^ cipherState.w83;
		// w9 gets its second write here; the first was near the top, where it absorbed w8.
		cipherState.w9 = cipherState.w83 ^ cipherState.w9;
		// w99 still holds the value formed for w157, and w90 still holds w114 & ~w153 until it is
		// replaced by w46 | w90 a line down.
		cipherState.w99 = cipherState.w154 & cipherState.w99;
		cipherState.w90 = cipherState.w46 | cipherState.w90;
		cipherState.w90 = cipherState.w4 ^ cipherState.w90;
		cipherState.w4 = cipherState.w43 & cipherState.w90;
		cipherState.w4 = cipherState.w127 ^ cipherState.w4;
		cipherState.w99 = cipherState.w4 ^ cipherState.w99;
		cipherState.w99 = cipherState.w99 | cipherState.w112;
		cipherState.w99 = cipherState.w95 ^ cipherState.w99;
		cipherState.w160 = cipherState.w99 ^ cipherState.w160;
		// w160 is the last pivot; the final block combines it with w58, w85 and w59, masks with
		// w56 and w116, and leaves results in w48, w22, w2, w51, w129 and w71 among others.
		cipherState.w99 = cipherState.w160 & (~ cipherState.w58);
		cipherState.w95 = cipherState.w85 | cipherState.w99;
		// w160 & ~(w160 & ~w58) is w160 & w58. With w160 = 1100 and w58 = 1010: w99 = 0100 and w4
		// = 1000.
		cipherState.w4 = cipherState.w160 & (~ cipherState.w99);
		cipherState.w127 = cipherState.w85 | cipherState.w4;
		cipherState.w83 = cipherState.w85 | cipherState.w4;
		cipherState.w83 = cipherState.w99 ^ cipherState.w83;
		cipherState.w51 = cipherState.w59 & (~ cipherState.w83);
		// w82 still holds w85 | w58 from when w85 was formed, and is now XORed with w99.
		cipherState.w82 = cipherState.w99 ^ cipherState.w82;
		cipherState.w99 = cipherState.w82 & cipherState.w59;
		cipherState.w155 = cipherState.w160 & (~ cipherState.w85);
		cipherState.w155 = cipherState.w58 ^ cipherState.w155;
		cipherState.w47 = cipherState.w58 ^ cipherState.w160;
		cipherState.w24 = cipherState.w47 ^ cipherState.w24;
		cipherState.w129 = cipherState.w24 & (~ cipherState.w59);
		cipherState.w129 = cipherState.w84 ^ cipherState.w129;
		cipherState.w129 = cipherState.w129 & (~ cipherState.w56);
		cipherState.w47 = cipherState.w85 | cipherState.w47;
		cipherState.w51 = cipherState.w47 ^ cipherState.w51;
		// w84 = w160 | w58; later w145 = w58 & ~w160 is widened by w160, which yields the same OR
		// again.
		cipherState.w84 = cipherState.w160 | cipherState.w58;
		cipherState.w145 = cipherState.w58 & (~ cipherState.w160);
		cipherState.w2 = cipherState.w145 & cipherState.w59;
		cipherState.w2 = cipherState.w58 ^ cipherState.w2;
		cipherState.w2 = cipherState.w2 & (~ cipherState.w56);
		cipherState.w137 = cipherState.w145 & (~ cipherState.w85);
		cipherState.w137 = cipherState.w59 & (~ cipherState.w137);
		cipherState.w137 = cipherState.w24 ^ cipherState.w137;
		cipherState.w48 = cipherState.w137 ^ cipherState.w48;
		cipherState.w22 = cipherState.w145 ^ cipherState.w22;
		cipherState.w22 = cipherState.w59 & (~ cipherState.w22);
		cipherState.w22 = cipherState.w52 ^ cipherState.w22;
		cipherState.w22 = cipherState.w22 & (~ cipherState.w56);
		// w127 carries (w85 | w4) ^ w145 into the second w52 chain; w85 | w145 is formed twice
		// because the first copy is consumed by the w129 chain before the second is needed.
		cipherState.w127 = cipherState.w145 ^ cipherState.w127;
		cipherState.w52 = cipherState.w85 | cipherState.w145;
		cipherState.w52 = cipherState.w84 ^ cipherState.w52;
		cipherState.w52 = cipherState.w52 & cipherState.w59;
		cipherState.w52 = cipherState.w83 ^ cipherState.w52;
		cipherState.w129 = cipherState.w52 ^ cipherState.w129;
		cipherState.w129 = cipherState.w129 & (~ cipherState.w116);
		cipherState.w52 = cipherState.w85 | cipherState.w145;
		cipherState.w52 = cipherState.w59 & (~ cipherState.w52);
		cipherState.w52 = cipherState.w127 ^ cipherState.w52;
		cipherState.w145 = cipherState.w160 | cipherState.w145;
		cipherState.w71 = cipherState.w145 ^ cipherState.w71;
		cipherState.w71 = cipherState.w71 & (~ cipherState.w59);
		cipherState.w71 = cipherState.w82 ^ cipherState.w71;
		cipherState.w71 = cipherState.w71 & (~ cipherState.w56);
		cipherState.w71 = cipherState.w52 ^ cipherState.w71;
		// The method ends with w71 gated by w116; with no return value, w71 and every other
		// rewritten word reach the caller only through the shared state.
		cipherState.w71 = cipherState.w116 & cipherState.w71;
	}
}
