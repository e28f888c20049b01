package com.solvador.allahim.viduc;

import se.simbio.encryption.Encryption;

public class BASESE {
    public static Encryption encryption = Encryption.getDefault("Key", "Salt", new byte[16]);
    public static String adUnitId = encryption.decryptOrNull("9FEnLgprNLzYtxNRDrpQb2MlknUW5RO03B/1tNegBhvkEdlff0uFNa2meNzqLfCX");
    public static String testAdUnitId = encryption.decryptOrNull("FJEDtMvwqFKdtHwYEtoSbckwDksF0RVr1Ek2FBsZ8R5sZuMNMP6NArO+rqfkg9iz");

}
