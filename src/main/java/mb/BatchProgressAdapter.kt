/*
 * Shows BatchProgressModel rows in a RecyclerView, each inflated from one layout and driven by a
 * BatchProgressHolder that gets the compact flag when created. Each bind passes whatever listener
 * is set at that moment, possibly null. replaceItems swaps the whole list and redraws every row.
 */
package mb

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.brown.ccsrn.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(
    @JvmField val compact: Boolean
) :
    RecyclerView.Adapter<BatchProgressHolder>() {

    @JvmField
    var listener: BatchProgressListener? = null

    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies into the existing list rather than keeping the caller's.
     */
    fun replaceItems(items: ArrayList<BatchProgressModel>) {
        // The snapshot keeps this safe when the caller passes this adapter's own list, which
        // clear() would otherwise empty before addAll.
        val copy = ArrayList(items)
        this.items.clear()
        this.items.addAll(copy)
        // Every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: BatchProgressHolder, index: Int) {
        viewHolder.bind(items[index], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressHolder(view, compact)
    }

    fun setListener(listener: BatchProgressListener) {
        this.listener = listener
    }

    interface BatchProgressListener {
        fun onToggled(enabled: Boolean, subjectName: String)
        fun onDetailsChanged(marks: Int, level: String, noOfTests: Int, subject: String)
    }
}
