/*
 * A Hilt-provided view model that receives the Application but declares no state or methods of its
 * own.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChinaLanguageViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

}
