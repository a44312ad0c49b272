/*
 * Holds the callback PermissionManager keeps for each pending request code.
 */
package com.calrilor.util

data class _Permission(val granted: (Boolean) -> Unit)
