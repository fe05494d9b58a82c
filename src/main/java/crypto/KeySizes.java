/*
 * Builds a read-only map once, at class load, from cipher algorithm object identifiers to an
 * integer key size for each. The entries cover DES and triple-DES, RC2, AES and Camellia in
 * several modes and wrap forms, SEED, and GOST 28147. Identifiers not listed have no entry.
 */
package crypto;

import asn1.ObjectIdentifier;
import gost.GostOids;
import kisa.SeedOids;
import nist.NistOids;
import ntt.CamelliaOids;
import oiw.OiwOids;
import pkcs.PkcsOids;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeySizes {
    public static final KeySizes instance = new KeySizes();
    /**
     * Wrapped by Collections.unmodifiableMap, so put or remove through this field throws
     * UnsupportedOperationException. The backing HashMap is held only by a local of the static
     * initializer.
     */
    public static final Map<ObjectIdentifier, Integer> keySizes;

    static {
        HashMap<ObjectIdentifier, Integer> map = new HashMap<>();

        // This identifier is built from its dotted string rather than taken from a constant class.
        map.put(new ObjectIdentifier("1.2.840.113533.7.66.10"), 128);
        map.put(PkcsOids.desEde3Cbc, 192);
        map.put(PkcsOids.desEde3Wrap, 192);
        map.put(PkcsOids.rc2Cbc, 64);
        map.put(PkcsOids.desCbc, 64);
        map.put(NistOids.aes128Ecb, 128);
        map.put(NistOids.aes192Ecb, 192);
        map.put(NistOids.aes256Ecb, 256);

        map.put(NistOids.aes128Ofb, 128);
        map.put(NistOids.aes192Ofb, 192);
        map.put(NistOids.aes256Ofb, 256);
        map.put(NistOids.aes128Cfb, 128);
        map.put(NistOids.aes192Cfb, 192);
        map.put(NistOids.aes256Cfb, 256);
        map.put(NistOids.aes128Cbc, 128);
        map.put(NistOids.aes192Cbc, 192);
        map.put(NistOids.aes256Cbc, 256);
        map.put(NistOids.aes128Wrap, 128);
        map.put(NistOids.aes192Wrap, 192);
        map.put(NistOids.aes256Wrap, 256);
        map.put(CamelliaOids.camellia128Cbc, 128);
        map.put(CamelliaOids.camellia192Cbc, 192);
        map.put(CamelliaOids.camellia256Cbc, 256);
        map.put(CamelliaOids.camellia128Wrap, 128);
        map.put(CamelliaOids.camellia192Wrap, 192);
        map.put(CamelliaOids.camellia256Wrap, 256);

        map.put(SeedOids.seedCbc, 128);

        map.put(OiwOids.desCbc, 64);

        map.put(GostOids.gost28147, 256);

        keySizes = Collections.unmodifiableMap(map);
    }
}
