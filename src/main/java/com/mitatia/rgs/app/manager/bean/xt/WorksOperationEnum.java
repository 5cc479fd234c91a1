/*
 * Maps single-letter operation codes I, U, D, N to their full word names.
 */
package com.mitatia.rgs.app.manager.bean.xt;

public enum WorksOperationEnum {
    I("INSERT"),
    U("UPDATE"),
    D("DELETE"),
    N("NON");
    private String mode;

    WorksOperationEnum(String mode) {
        this.mode = mode;
    }
}
