package com.sumup.merchant.reader.usecase

import javax.inject.Inject

/**
 * The icon of the card reader page, handed to the card reader tile helper. No caller asks it for
 * an icon yet, so it has no members.
 */
class GetCardReaderPageIconUseCase @Inject constructor()
