package fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import extensions.ActivityExtensions

/** Shows [fragment] in the container [containerId] of this activity, replacing what it held. */
fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment) =
    ActivityExtensions.replaceFragment(this, containerId, fragment)
