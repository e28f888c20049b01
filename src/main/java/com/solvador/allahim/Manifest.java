package com.solvador.allahim;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.solvador.allahim.viduc.permission.C2D_MESSAGE";
    }
}
