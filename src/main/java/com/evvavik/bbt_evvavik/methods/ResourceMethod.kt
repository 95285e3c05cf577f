/*
 * Looks up Android resource IDs by name, either by reflecting on a class's static int fields or
 * through Resources.getIdentifier.
 */
package com.evvavik.bbt_evvavik.methods

import android.content.Context

object ResourceMethod {
    /**
     * Any failure, such as a missing field, is logged and returns -1.
     */
    fun getResId(resName: String, c: Class<*>): Int {
        return try {
            val idField = c.getDeclaredField(resName)
            // For a static field, the object argument is ignored.
            idField.getInt(idField)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * getIdentifier returns 0 when no raw resource has this name.
     */
    fun getRawResId(name:String,context: Context):Int{return  context.resources.getIdentifier(name,"raw",context.packageName)}

    fun getDrawableResId(name:String,context: Context):Int{return context.resources.getIdentifier(name,"drawable",context.packageName)}
}
