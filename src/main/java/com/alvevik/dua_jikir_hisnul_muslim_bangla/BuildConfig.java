package com.alvevik.dua_jikir_hisnul_muslim_bangla;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
