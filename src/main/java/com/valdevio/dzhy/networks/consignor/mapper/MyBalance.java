package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * The wallet balance, kept as text exactly as received.
 */
public class MyBalance {

    /**
     * Null until set; parse it before any arithmetic.
     */
    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
