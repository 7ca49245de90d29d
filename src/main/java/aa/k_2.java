/*
 * Wraps a pdfbox COSName and caches its text in a; the constants wrap the library's own name
 * instances for the keys that the dictionary readers look up.
 */
package aa;

import com.tom_roush.pdfbox.cos.COSName;

/**
 * pdfbox-android's COSName under its short name: a is the name, j0 gives the name for a string;
 * the constants are the names that the dictionary wrappers read.
 */
public final class k_2 extends b_2 {
    public static final k_2 X = new k_2(COSName.CFM);
    public static final k_2 K1 = new k_2(COSName.LENGTH);
    public static final k_2 r2 = new k_2(COSName.ORDERING);
    public static final k_2 S0 = new k_2(COSName.ENCRYPT_META_DATA);
    public static final k_2 I2 = new k_2(COSName.REGISTRY);
    public static final k_2 i3 = new k_2(COSName.SUPPLEMENT);

    public final String a;

    public k_2(COSName name) {
        super(name);
        this.a = name.getName();
    }

    /**
     * getPDFName reuses cached names and equality compares the wrapped names, so j0("Length")
     * equals K1.
     */
    public static k_2 j0(String name) {
        return new k_2(COSName.getPDFName(name));
    }
}
