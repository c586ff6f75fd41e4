/*
 * Four levels, each paired with a fixed two-bit code that getBits returns.
 */
package app.codec;

public enum CorrectionLevel {
    L(0x1),
    M(0x0),
    Q(0x3),
    H(0x2);

    private final int bits;

    CorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
