/*
 * Shows a full-screen bottom sheet that lists spot tabs and records which one the user picks.
 * onCreateView wires a SpotAdapter into the list, takes SpotViewModel and AnchorViewModel from the
 * activity, starts loadTabs and logs a page-show event. Clicking the item that is already selected
 * closes the sheet at once. Clicking any other item writes its key and title into the shared
 * SpotGlobalContext and reloads the tabs; the next data update then dismisses the sheet after 500
 * ms. onDismiss reports selectionMade to AnchorViewModel.spotChanged and logs either a pick or a
 * cancel.
 */
package com.selrevan.video.live.chat.module.spot

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import app.analytics.EventReporter
import anchor.AnchorViewModel
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrevan.video.live.chat.R
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener
import com.selrevan.video.live.chat.module.match.fachat.MatchEventObserver
import com.selrevan.video.live.chat.utility.DensityUtils
import app.databinding.RecyclerLayoutBinding2
import handler.ClickHandler
import listing.AdapterAttachListener
import listing.DataUpdateListener
import listing.SpotAdapter
import recycler.RecyclerEntry
import spotdata.SpotGlobalContext
import spotdata.SpotViewModel
import app.call.BaseBottomSheetFragment
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SpotLanguageDialog : BaseBottomSheetFragment(),
    ClickHandler {

    companion object {
        @JvmField @Volatile var instance : SpotLanguageDialog? = null
    }

    lateinit var mBinding: RecyclerLayoutBinding2
    lateinit var mViewModel: SpotViewModel
    lateinit var mAnchorViewModel: AnchorViewModel
    var selectionMade = false
    /**
     * Stays true from a new pick until onCreateView resets it; while it is true, clicks are
     * ignored and each data update schedules a dismiss.
     */
    var selectionPending = false
    @JvmField
    val items = ArrayList<RecyclerEntry<*>>()
    @JvmField
    var adapter: SpotAdapter? = null

    /**
     * Plain view clicks carry no list item, so they reach onItemClicked with null.
     */
    override fun onClick(v: View) {
        onItemClicked(v, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_spot_language_dialog, null, false) as RecyclerLayoutBinding2
        val list = mBinding.recyclerView
        val layoutManager = LinearLayoutManager(this.activity)
        val a = object : DataUpdateListener {
            @SuppressLint("CheckResult")
            override fun onDataUpdated() {
                // Updates that arrive with no pick pending, such as the first load, leave the
                // sheet open. After a pick, the dismiss waits 500 ms and runs on the main thread
                // through SpotLanguageDialogDismisser.
                if (selectionPending) {
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            SpotResultCallback(
                                SpotLanguageDialogDismisser(this@SpotLanguageDialog)
                            ),
                            Functions.ERROR_CONSUMER,
                            Functions.EMPTY_ACTION
                        )
                }
            }
        }
        list.layoutManager = layoutManager
        val adapter = SpotAdapter(layoutManager, a)
        list.adapter = adapter
        list.addOnAttachStateChangeListener(
            AdapterAttachListener(
                adapter,
                list
            )
        )
        this.adapter = adapter
        selectionMade = false
        selectionPending = false
        val activity = this.activity!!
        // The ViewModel is scoped to the activity, so this dialog shares one SpotViewModel
        // instance with anything else in that activity that asks for it.
        val provider = ViewModelProvider(activity)
        val h = provider.get(SpotViewModel::class.java)
        mViewModel = h

        // It is observed with the view lifecycle, so the observer is dropped when the view is
        // destroyed.
        mViewModel.tabData.observe(
            viewLifecycleOwner,
            MatchEventObserver(this, 6)
        )


        val activity2 = this.activity!!
        val p2 = ViewModelProvider(activity2)
        val h2 = p2.get(AnchorViewModel::class.java)
        mAnchorViewModel = h2

        mViewModel.loadTabs()
        mBinding.rootLayout.setOnClickListener(
            ActionClickListener(this, 14)
        )

        // spotContext creates the shared context if needed; key and type are the current
        // selection, possibly null, when the page is shown.
        val key = spotContext()?.selectedKey
        val type = spotContext()?.selectedTitle
        val attrs = EventReporter.baseParams()
        attrs["sel_key"] = key
        attrs["type"] = type
        EventReporter.trackEvent("event_spot_screen_page_show", attrs)

        return mBinding.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This is posted before logging. false covers both a cancel and a click on the tab that
        // was already selected.
        mAnchorViewModel.spotChanged.setValue(
            selectionMade
        )

        if (selectionMade) {
            val key = spotContext()?.selectedKey
            val type = spotContext()?.selectedTitle
            val attrs = EventReporter.baseParams()
            attrs["sel_key"] = key
            attrs["type"] = type
            EventReporter.trackEvent("event_spot_screen_type_click", attrs)
        } else {
            val key = spotContext()?.selectedKey
            val type = spotContext()?.selectedTitle
            val attrs = EventReporter.baseParams()
            attrs["sel_key"] = key
            attrs["type"] = type
            EventReporter.trackEvent("event_spot_screen_cancel_click", attrs)
        }
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        val w = d?.window
        val p = w?.getAttributes()

        if (DensityUtils.useComAnimation()) {
            w?.setWindowAnimations(R.style.anim_full_dialog_com)
        } else {
            w?.setWindowAnimations(R.style.anim_full_dialog_list)
        }

        // A transparent background and MATCH_PARENT width and height make the sheet fill the
        // window. The attributes are set back on the window so the changes take effect.
        w?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        p?.width = WindowManager.LayoutParams.MATCH_PARENT
        p?.height = WindowManager.LayoutParams.MATCH_PARENT
        w?.setAttributes(p)
    }

    fun onItemClicked(view: View, item: Any?) {
        // Only clicks on the action0 view count, and item must then be a SpotLanguageItemBinder.
        if (view.id == R.id.action0) {
            val binder = item as SpotLanguageItemBinder
            if (!selectionPending) {
                // Picking the tab that tabData already marks as selected closes the sheet with
                // selectionMade false, so no change is reported.
                if (mViewModel.tabData.value?.selectedKey == binder.item?.tabInfo?.key) {
                    selectionMade = false
                    dismissAllowingStateLoss()
                } else {
                    // The new key and title go into the shared context before loadTabs, so the
                    // reload can reflect the pick; dismissal then follows from onDataUpdated.
                    spotContext()?.selectedKey = binder.item?.tabInfo?.key
                    spotContext()?.selectedTitle = binder.item?.tabInfo?.title
                    selectionPending = true
                    selectionMade = true
                    mViewModel.loadTabs()
                }
            }
        }
    }

    // Lazily creates the shared spot context with double-checked locking
    private fun spotContext(): SpotGlobalContext? {
        if (SpotGlobalContext.instance == null) {
            synchronized(SpotGlobalContext::class) {
                if (SpotGlobalContext.instance == null) {
                    SpotGlobalContext.instance = SpotGlobalContext()
                }
            }
        }
        return SpotGlobalContext.instance
    }
}
