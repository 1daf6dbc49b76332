/*
 * Checks that the news header's colour follows the system's light or dark mode. The content view
 * is drawn into a bitmap and one pixel is read.
 */
package de.welraren.it.verdiredesign

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics make Robolectric actually draw, so the bitmap holds real pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest : AppTest() {
    /** The colour of the news screen's header, drawn from localColors' appBg. */
    private fun headerColor(): Int {
        var color = 0
        // onActivity runs the block on the main thread before it returns, so color is set by the
        // time it is read.
        launchAtHome().onActivity { activity ->
            val content = activity.findViewById<View>(android.R.id.content)!!
            val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
            content.draw(Canvas(bitmap))
            // A pixel near the top left corner, inside the header.
            color = bitmap.getPixel(2, 2)
        }
        return color
    }

    @Test
    @Config(qualifiers = "notnight")
    fun lightColorsFollowTheSystemsLightMode() = assertEquals(Color.WHITE, headerColor())

    @Test
    @Config(qualifiers = "night")
    fun darkColorsFollowTheSystemsDarkMode() = assertEquals(Color.BLACK, headerColor())
}
