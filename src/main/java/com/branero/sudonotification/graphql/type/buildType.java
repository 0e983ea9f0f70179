/*
 * Build variants for UpdateInfoInput, which sends them by constant name.
 */
package com.branero.sudonotification.graphql.type;

/**
 * Build Types
 */
public enum buildType {
    RELEASE,
    DEBUG,
}
