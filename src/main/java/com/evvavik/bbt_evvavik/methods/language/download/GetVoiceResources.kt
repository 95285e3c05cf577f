/*
 * Declares the singleton object GetVoiceResources, which holds no members or state.
 */
package com.evvavik.bbt_evvavik.methods.language.download

object GetVoiceResources {
}
