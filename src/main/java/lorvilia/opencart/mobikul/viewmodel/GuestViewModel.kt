package lorvilia.opencart.mobikul.viewmodel

import lorvilia.opencart.mobikul.model.cart.CountryResponse

/** The guest step's data: the countries its country spinner offers. */
class GuestViewModel(val countries: List<CountryResponse.Country>)
