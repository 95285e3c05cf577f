/*
 * Writes debug values to Firebase Realtime Database under a caller-chosen key, with one overload
 * each for Int, String and Boolean values.
 */
package com.evvavik.bbt_evvavik.feature_node.debug

import com.google.firebase.database.FirebaseDatabase

open class FirebaseMessage {
    /*
    如果要使用Firebase遠端監控，注意！，手機必須設定連上網路的情況！
     */
    companion object {
        /**
         * Every call gets the default database root and writes the value at the child Key,
         * replacing anything stored there; the write is asynchronous and its result is not
         * checked.
         */
        public fun FcmWrite(Key: String, value: Int) {
            val reference = FirebaseDatabase.getInstance().reference
            reference.child(Key).setValue(value)
        }

        public fun FcmWrite(Key: String, value: String) {
            val reference = FirebaseDatabase.getInstance().reference
            reference.child(Key).setValue(value)
        }

        public fun FcmWrite(Key: String, value: Boolean) {
            val reference = FirebaseDatabase.getInstance().reference
            reference.child(Key).setValue(value)
        }
    }
}
