/*
 * Push provider platforms, sent by constant name as the platform field of
 * UseNotificationProviderInput.
 */
package com.branero.sudonotification.graphql.type;

/**
 * Platform Provider Types
 */
public enum platformProviderType {
    APNS,
    APNS_SANDBOX,
    APNS_VOIP,
    APNS_VOIP_SANDBOX,
    GCM,
    TEST,
    WEBHOOK,
}
