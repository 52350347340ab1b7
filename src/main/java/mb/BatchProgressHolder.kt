/*
 * Shows one subject's progress row: a checkbox labelled with the subject and three edit fields,
 * which compact mode hides. Checkbox toggles and editor actions go to the listener, keyed by
 * subject name, with all three field values sent together.
 */
package mb

import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import co.brown.ccsrn.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressHolder(view: View, compact: Boolean) : RecyclerView.ViewHolder(view) {
    val toggle: CheckBox = view.findViewById(R.id.toggle)!!
    /**
     * Order matters: bind destructures this list as marks, level, noOfTests.
     */
    val fields = listOf(R.id.marks, R.id.level, R.id.noOfTests).map { view.findViewById<EditText>(it)!! }

    init {
        if (compact) for (field in fields) field.visibility = View.GONE
    }

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) {
        // Cleared first so setting isChecked on a recycled view doesn't fire the previous item's
        // listener.
        toggle.setOnCheckedChangeListener(null)
        toggle.text = item.subjectName
        toggle.isChecked = item.enabled
        val (marks, level, noOfTests) = fields
        marks.setText(item.marks.toString())
        level.setText(item.level)
        noOfTests.setText(item.noOfTests.toString())
        toggle.setOnCheckedChangeListener { _, isChecked -> listener?.onToggled(isChecked, item.subjectName) }
        for (field in fields) field.setOnEditorActionListener { _, _, _ ->
            listener?.onDetailsChanged(number(marks), level.text.toString(), number(noOfTests), item.subjectName)
            false
        }
    }

    /**
     * Blank or non-numeric text yields 0; "12a" gives 0.
     */
    fun number(field: EditText) = field.text.toString().toIntOrNull() ?: 0
}
