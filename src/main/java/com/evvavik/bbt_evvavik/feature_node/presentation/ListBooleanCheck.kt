/*
 * Reads Compose MutableState flags, either as one all-true answer or as a plain list of their
 * current values.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation

import androidx.compose.runtime.MutableState

/**
 * 檢查List<MutableState<Boolean>>中，是否所有元素皆為true
 */
object ListBooleanCheck {

    fun allBooleanTrue(list: List<MutableState<Boolean>>): Boolean {
        // An empty list returns false, not true.
        if (list.isEmpty()) return false
        for (mutableState in list){
            if (!mutableState.value){
                return false
            }
        }
        return true
    }

    fun getListOfBooleanFromState(list: List<MutableState<Boolean>>): List<Boolean> {
        val listOfBoolean: MutableList<Boolean> = mutableListOf()
        // Reading value copies each Boolean, so later state changes leave the returned list
        // unchanged.
        for (mutable in list){
            listOfBoolean.add(mutable.value)
        }
        return listOfBoolean
    }
}
