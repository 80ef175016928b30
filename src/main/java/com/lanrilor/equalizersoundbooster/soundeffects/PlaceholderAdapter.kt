package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate3.VslTemplate3Config

class PlaceholderAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<Any> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This cast throws ClassCastException when the config is not a VslTemplate3Config, before
        // the explicit throw is reached.
        OnboardingNavigator.getConfig() as VslTemplate3Config
        // No holder type fits this adapter, so creating one always fails.
        throw ClassCastException()
    }

    /**
     * items starts empty, so the count is 0 and RecyclerView never calls create or bind.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // No holder type fits this adapter, so binding always fails.
        throw ClassCastException()
    }

}
