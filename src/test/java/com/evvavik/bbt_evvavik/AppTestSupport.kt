package com.evvavik.bbt_evvavik

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.SharedPreferences
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.evvavik.bbt_evvavik.feature_node.MeasurementDataBase
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.BasalUseCases
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.use_case.MeasurementUseCases
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** The app's own singletons, taken from the Hilt component that Robolectric's BbtApp built. */
object AppTestSupport {
    val app: BbtApp get() = ApplicationProvider.getApplicationContext()

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T {
        val component = app.generatedComponent()
        return (component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    val database: MeasurementDataBase get() = provided("provideMeasurementDatabaseProvider")
    val measurementUseCases: MeasurementUseCases get() = provided("provideMeasurementUseCasesProvider")
    val basalUseCases: BasalUseCases get() = provided("provideBasalUseCasesProvider")
    val prefs: SharedPreferences get() = app.getSharedPreferences("Momisuresure", Context.MODE_PRIVATE)

    /** Waits for Room's write task to end: it posts the write's result to the main thread before it does. */
    fun writesDone() {
        val done = CountDownLatch(1)
        database.transactionExecutor.execute { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
    }

    /** Every text and [content description] on screen, in tree order. */
    fun ComposeTestRule.screenText(): List<String> =
        onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { texts(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } +
            node.children.flatMap { texts(it) }

    /** Texts of the classic Android views on screen (the digital-font temperature is an AndroidView TextView). */
    fun Activity.viewTexts(): List<String> = viewTexts(window.decorView)

    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
