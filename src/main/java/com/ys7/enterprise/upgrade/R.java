package com.ys7.enterprise.upgrade;

public final class R {
    private R() {

    }
}
