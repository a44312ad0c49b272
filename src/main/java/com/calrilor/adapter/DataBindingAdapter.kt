/*
 * Data binding adapters that bind layout attributes to images, text and click behaviour on views.
 * Image URLs are loaded through Picasso. When the URL is null or empty, a placeholder or a default
 * not-found drawable is shown instead. Text attributes are filled from format strings, and link
 * attributes install click listeners that start an activity for the link.
 */
package com.calrilor.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.fragment.shared.WebContentFragment
import kotlin.jvm.JvmStatic

object DataBindingAdapter {

    /**
     * A null resource leaves the image as it was.
     */
    @BindingAdapter("imageResource")
    fun setImageResource(imageView: ImageView, resource: Int?) {
        resource?.let {
            imageView.setImageResource(resource)
        }
    }

    @BindingAdapter("imageUrl", "placeHolder")
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, placeHolder: Drawable?) {
        // For a null or empty URL, any pending Picasso load on the view is cancelled first, so a
        // late result cannot overwrite the fallback image.
        if (url != null && url.isNotEmpty()) {
            Picasso.get().load(url).placeholder(placeHolder!!).into(view)
        } else {
            Picasso.get().cancelRequest(view)
            if (placeHolder != null) view.setImageDrawable(placeHolder)
            else view.setImageResource(R.drawable.not_found_default)
        }
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        if (url != null && url.isNotEmpty()) {
            Picasso.get().load(url).into(view)
        } else {
            Picasso.get().cancelRequest(view)
            view.setImageResource(R.drawable.not_found_default)
        }
    }

    /**
     * The format string receives the value as its single argument, so "%s km" with "5" gives "5
     * km".
     */
    @BindingAdapter("stringFormat", "stringValue")
    @JvmStatic
    fun setFormatText(view: TextView, resource: String, value: String) {
        view.text = String.format(resource, value)
    }

    @BindingAdapter("stringFormat", "stringValue")
    @JvmStatic
    fun setFormatText(view: TextView, resource: Int, value: String) {
        view.text = view.context.getString(resource, value)
    }

    /**
     * A null or empty link returns before any listener is set. Otherwise a click opens the URI
     * with ACTION_VIEW in a new task.
     */
    @BindingAdapter("outLink")
    @JvmStatic
    fun setLink(view: View, link: String?) {
        link?.let {
            if (it.isEmpty()) return
            view.setOnClickListener { _ ->
                val uri = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                view.context.startActivity(intent)
            }
        }
    }

    /**
     * A click starts WebContentFragment with the title under nav_title and the link under url, and
     * a null or empty link sets no listener.
     */
    @BindingAdapter("link", "title")
    @JvmStatic
    fun setInnerLink(view: View, link: String?, title: String?) {
        link?.let {
            if (it.isEmpty()) return
            view.setOnClickListener { _ ->
                val intent = Intent(view.context, WebContentFragment::class.java)
                intent.putExtra("nav_title", title)
                intent.putExtra("url", it)
                view.context.startActivity(intent)
            }
        }
    }
}
