/*
 * Declares short aliases for the view interfaces nested in five complaint and suggestion
 * contracts. AdviceDesInfoPresenter, for one, uses AdviceDesInfoView from here as its MvpPresenter
 * view type.
 */
package com.lanlador.complain.advice.contract.view

import com.lanlador.complain.advice.mvp.contract.IAdviceDesInfoContract
import com.lanlador.complain.advice.mvp.contract.IComplainDealContract
import com.lanlador.complain.advice.mvp.contract.IComplainDesInfoContract
import com.lanlador.complain.advice.mvp.contract.IComplainEvaluateContract
import com.lanlador.complain.advice.mvp.contract.IComplainRecordContract

// The screens name the contracts' view interfaces by these shorter names.
typealias AdviceDesInfoView = IAdviceDesInfoContract.IAdviceDesInfoView
/**
 * An alias adds no new type, so a class implementing IComplainDealView satisfies ComplainDealView
 * directly.
 */
typealias ComplainDealView = IComplainDealContract.IComplainDealView
typealias ComplainDesInfoView = IComplainDesInfoContract.IComplainDesInfoView
typealias ComplainEvaluateView = IComplainEvaluateContract.IComplainEvaluateView
/**
 * ComplainInfoView aliases the record contract's view, so its name differs from the interface it
 * stands for.
 */
typealias ComplainInfoView = IComplainRecordContract.IComplainRecordView
