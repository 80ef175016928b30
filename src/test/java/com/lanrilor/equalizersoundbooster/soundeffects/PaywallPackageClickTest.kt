/*
 * Checks that invoking a BillingClickAction stores the tapped product's id and a type code in
 * PackageInstallViewModel's package state. The weekly subscription maps to 2 and the lifetime
 * product to 1. The first constructor argument, 4 and 3 here, does not appear in the state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application
import com.elrino.billing.model.Lifetime
import com.elrino.billing.model.Weekly
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallPackageClickTest {

    @Test
    fun tappingAPackageSelectsItWithItsType() {
        val viewModel = PackageInstallViewModel()
        val weekly = Weekly("vip_weekly", null, null, null, null, null, null, null)
        val lifetime = Lifetime("vip_lifetime", null, null, null, null, null, null, null)

        BillingClickAction(4, viewModel, weekly).invoke()
        assertEquals(PackageState("vip_weekly", 2), viewModel.packageStateFlow.value)

        // lifetime is the one-time product
        BillingClickAction(3, viewModel, lifetime).invoke()
        assertEquals(PackageState("vip_lifetime", 1), viewModel.packageStateFlow.value)
    }
}
