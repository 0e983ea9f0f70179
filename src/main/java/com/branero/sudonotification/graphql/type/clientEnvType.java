/*
 * Client environment constants covering two mobile platforms, two test directions and a webhook.
 */
package com.branero.sudonotification.graphql.type;

/**
 * Client Environments
 */
public enum clientEnvType {
    IOS,
    ANDROID,
    TEST_INBOUND,
    TEST_OUTBOUND,
    WEBHOOK,
}
