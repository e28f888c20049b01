// Stand-in for the Encryption library, which no registry here serves. It decodes nothing:
// decryptOrNull answers null, as the library does when it cannot decrypt.
package se.simbio.encryption;

public class Encryption {
    /**
     * Ignores key, salt and iv.
     */
    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    public String decryptOrNull(String data) {
        return null;
    }
}
