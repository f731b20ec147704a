/*
 * Shows one ImageModel full screen in a dialog. show() puts the model into the arguments bundle
 * under KEY_PHOTO, and onCreateView reads it back and builds a plain ImageView that Glide fills. A
 * downloaded photo with a local path is loaded from that path, any other from its URL; a missing
 * argument leaves the view empty.
 */
package ui.photo.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.images.ImageModel
import com.bumptech.glide.Glide

/**
 * Full-screen preview of a photo from a photo tab; a tap closes it.
 */
class PhotoPreviewFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework's full-screen theme makes the dialog window cover the screen with no title
        // bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dismiss() }
        val photo = requireArguments().getParcelable<ImageModel>(KEY_PHOTO)
        if (photo != null) {
            val path = photo.getImagePath()
            Glide.with(this).load(if (photo.isDownloaded() && path != null) path else photo.getImageUrl()).into(imageView)
        }
        return imageView
    }

    companion object {
        private const val KEY_PHOTO = "photo"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, photo: ImageModel) {
            val fragment = PhotoPreviewFragment()
            fragment.arguments = Bundle().apply { putParcelable(KEY_PHOTO, photo) }
            fragment.show(fragmentManager, "PhotoPreviewFragment")
        }
    }
}
