/*
 * Fixed ten-entry user name list; entries after the first are empty.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.user

object UsersName {
    val usersName = listOf("Momisure", "", "", "", "", "", "", "", "", "")
}
