/*
 * Notification kinds, which UseNotificationProviderInput's marshaller writes by constant name.
 */
package com.branero.sudonotification.graphql.type;

/**
 * Notification Types
 */
public enum notificationType {
    STANDARD,
    VOIP,
    BOTH,
}
