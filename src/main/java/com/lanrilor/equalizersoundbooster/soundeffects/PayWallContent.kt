/*
 * Implements the composable function type by hand, so one object carries the view model, the
 * close-button flag and the five callbacks into composition. Each time invoke runs, it reads the
 * view model's state holder, works out one packed background colour and lays out a full-size box
 * holding a vertically scrolling column with the header and then the body. The same packed colour
 * goes to both the box and the header. The callbacks are only passed on; nothing here calls them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The paywall screen's content: the config's background colour behind a scrolling column of the
 * header (the config's image fading into the background, with the close button while uiState
 * allows it) and the body (benefits, packages, continue buttons and links).
 */
class PayWallContent(
    private val viewModel: PackageInstallViewModel,
    private val uiState: State<Boolean>,
    private val onClose: () -> Unit,
    private val onContinue: () -> Unit,
    private val onContinueWithAd: () -> Unit,
    private val onOpenTerms: () -> Unit,
    private val onOpenPolicy: () -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * The changed flags are not read, so nothing is skipped because of them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            val state = viewModel.stateHolder
            val system = state.system
            val config = state.config
            // The config's colour is used only when both the design system and the config are
            // present; if either is still null, the screen is white.
            val background = if (system != null && config != null) {
                CloseableUtils.parseColor(config.getBackgroundColor(system))
            } else {
                ColorValue.White.value.toLong()
            }
            Box(Modifier.fillMaxSize().background(ColorValue(background))) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // A missing config or image gives an empty link. Reading uiState.value inside
                    // composition subscribes to it, so a change of the flag recomposes this
                    // content.
                    CloseableUtils.payWallHeader(
                        config?.image?.link ?: "", background, Modifier.fillMaxWidth(), onClose, uiState.value,
                        currentComposer, 0
                    )
                    // The body gets the whole view model rather than single fields, so it reads
                    // packages and colours itself.
                    CloseableUtils.payWallBody(
                        0, currentComposer, Modifier.fillMaxWidth(), onContinue, onContinueWithAd, onOpenTerms,
                        onOpenPolicy, viewModel
                    )
                }
            }
        }
    }
}
