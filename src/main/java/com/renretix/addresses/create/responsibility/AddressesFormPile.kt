/*
 * Builds the whole chain of country address forms and returns the form that accepts a given
 * country and city. init must run before getResponsible, because every form is held in a lateinit
 * property and reading one earlier throws. init builds the chain from its tail to its head, and
 * each new form takes the one built just before it as its next link. getResponsible always starts
 * at coSplitForm, the last form built, so forms built later are asked earlier.
 */
package com.renretix.addresses.create.responsibility

import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.forms.AddressFormArImpl
import com.renretix.addresses.create.forms.AddressFormBoImpl
import com.renretix.addresses.create.forms.AddressFormClImpl
import com.renretix.addresses.create.forms.AddressFormCoImpl
import com.renretix.addresses.create.forms.AddressFormCoSplitImpl
import com.renretix.addresses.create.forms.AddressFormCrImpl
import com.renretix.addresses.create.forms.AddressFormDoImpl
import com.renretix.addresses.create.forms.AddressFormEcImpl
import com.renretix.addresses.create.forms.AddressFormGtImpl
import com.renretix.addresses.create.forms.AddressFormHnImpl
import com.renretix.addresses.create.forms.AddressFormOddUyImpl
import com.renretix.addresses.create.forms.AddressFormPaImpl
import com.renretix.addresses.create.forms.AddressFormPeImpl
import com.renretix.addresses.create.forms.AddressFormPyImpl
import com.renretix.addresses.create.forms.AddressFormSvImpl
import com.renretix.addresses.create.forms.AddressFormUyImpl
import com.renretix.addresses.create.forms.AddressFormVeImpl
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.extensions.toStreet
import com.renretix.models.extensions.notNull
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

import javax.inject.Inject

/**
 * Takes no dependencies. All state comes from init, and a second call to init replaces every form.
 */
class AddressesFormPile @Inject constructor() {

    /**
     * Only coSplitForm is read after init. The others are kept only to be passed as the next link
     * while the chain is being built.
     */
    private lateinit var boForm: AddressForm
    private lateinit var arForm: AddressForm
    private lateinit var clForm: AddressForm
    private lateinit var coForm: AddressForm
    private lateinit var coSplitForm: AddressForm
    private lateinit var paForm: AddressForm
    private lateinit var peForm: AddressForm
    private lateinit var svForm: AddressForm
    private lateinit var hnForm: AddressForm
    private lateinit var crForm: AddressForm
    private lateinit var doForm: AddressForm
    private lateinit var ecForm: AddressForm
    private lateinit var gtForm: AddressForm
    private lateinit var uyForm: AddressForm
    private lateinit var uyOddForm: AddressForm
    private lateinit var pyForm: AddressForm
    private lateinit var veForm: AddressForm

    @Throws(Exception::class)
    fun getResponsible(country: Country?, city: City?): AddressForm {
        country?.let {
            // Starts at the head, so the first form in the chain that accepts wins, even when a
            // form further down would also accept.
            return coSplitForm.get(country, city) ?: throw Exception("No AddressForm accepted the responsibility")
        }
        throw Exception("No AddressForm country must not be null")
    }

    /**
     * Every form gets the same street and address, so whichever form is later chosen starts
     * pre-filled with the same data.
     */
    fun init(
        contextWrapper: AddressContextWrapper,
        street: Street?,
        address: Address?,
        place: Place?
    ) {
        val streetFromPlace = place?.toStreet()
        // A street derived from the place takes precedence over the street argument.
        val streetToPass = streetFromPlace ?: street
        // True only when the place carries both an area id and a city id; a null place gives
        // false. When true, forms that take the flag hide their area and city fields, as
        // AddressFormVeImpl does.
        val areAreaAndCityPresentInPlace = place?.areaId.notNull()
                && place?.cityId.notNull()

        // coForm is built with neither a next form nor the hide flag.
        coForm = AddressFormCoImpl.newInstance(contextWrapper, streetToPass, address)
        // Each line reads the property set on the line before, so moving a line above the form it
        // links to would read an uninitialized lateinit and throw.
        crForm = AddressFormCrImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace,  coForm)
        paForm = AddressFormPaImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, crForm)
        ecForm = AddressFormEcImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, paForm)
        boForm = AddressFormBoImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, ecForm)
        pyForm = AddressFormPyImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, boForm)
        uyOddForm = AddressFormOddUyImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, pyForm)
        uyForm = AddressFormUyImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, uyOddForm)
        clForm = AddressFormClImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, uyForm)
        peForm = AddressFormPeImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, clForm)
        arForm = AddressFormArImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, peForm)
        doForm = AddressFormDoImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, arForm)
        veForm = AddressFormVeImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, doForm)
        svForm = AddressFormSvImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, veForm)
        gtForm = AddressFormGtImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, svForm)
        hnForm = AddressFormHnImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, gtForm)
        // Built last, so it is the head that getResponsible asks first.
        coSplitForm = AddressFormCoSplitImpl.newInstance(contextWrapper, streetToPass, address, areAreaAndCityPresentInPlace, hnForm)
    }
}
