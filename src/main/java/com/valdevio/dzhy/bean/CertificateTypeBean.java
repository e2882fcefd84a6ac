/*
 * One-field bean whose int type reads 0 until a setter runs.
 */
package com.valdevio.dzhy.bean;

/**
 * H5 传来的证件类型参数，如 1 为身份证正面
 */
public class CertificateTypeBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
