package com.renretix.ret_challenges.bduicomponents

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController
import com.renretix.ret_challenges.bduicomponents.button.view.ChallengeButtonView
import com.renretix.ret_challenges.bduicomponents.contentdetails.view.ChallengeContentDetailsView
import com.renretix.ret_challenges.bduicomponents.countdown.view.ChallengeTextCountdownView
import com.renretix.ret_challenges.bduicomponents.herobanner.view.ChallengeHeroBannerView
import com.renretix.ret_challenges.bduicomponents.homecomponent.view.ChallengeHomeComponentView
import com.renretix.ret_challenges.bduicomponents.progress.view.ChallengeProgressView
import com.renretix.ret_challenges.bduicomponents.separator.view.ChallengeSeparatorView
import com.renretix.ret_challenges.bduicomponents.spacer.view.SpacerView
import com.renretix.ret_challenges.bduicomponents.text.view.ChallengeTextView

// The controllers of ChallengesAlchemistComponentsType: each draws its component with its view.

class ChallengeTextController : BaseController<ComponentEntity>() { init { view = ChallengeTextView() } }

class ChallengeContentDetailsController : BaseController<ComponentEntity>() { init { view = ChallengeContentDetailsView() } }

class ChallengeSpacerController : BaseController<ComponentEntity>() { init { view = SpacerView() } }

class ChallengeButtonController : BaseController<ComponentEntity>() { init { view = ChallengeButtonView() } }

class ChallengeHeroBannerController : BaseController<ComponentEntity>() { init { view = ChallengeHeroBannerView() } }

class ChallengeSeparatorController : BaseController<ComponentEntity>() { init { view = ChallengeSeparatorView() } }

class ChallengeProgressController : BaseController<ComponentEntity>() { init { view = ChallengeProgressView() } }

class ChallengeTextCountdownController : BaseController<ComponentEntity>() { init { view = ChallengeTextCountdownView() } }

class ChallengeHomeComponentController : BaseController<ComponentEntity>() { init { view = ChallengeHomeComponentView() } }
