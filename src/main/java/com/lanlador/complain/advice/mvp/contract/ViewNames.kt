/*
 * Declares more short aliases for contract view interfaces, this time inside the contract package
 * itself. AdviceMainPresenter takes its view type, AdviceMainView, from this file.
 */
package com.lanlador.complain.advice.mvp.contract

// The screens name the contracts' view interfaces by these shorter names.
typealias AdviceMainView = IAdviceMainContract.IAdviceMainView
typealias AdviceRecordView = IAdviceRecordContract.IAdviceRecordView
typealias DisAcceptAdviceView = IDisAcceptAdviceContract.IDisAcceptAdviceView
typealias ResetSubmitAdviceView = IResetSubmitAdviceContract.IResetSubmitAdviceView
typealias SubmitAdviceView = ISubmitAdviceContract.ISubmitAdviceView
typealias ComplainMainView = IComplainMainContract.IComplainMainView
/**
 * Aliases are interchangeable with the nested names, with no conversion needed.
 */
typealias ComplainTransView = IComplainTransContract.IComplainTransView
typealias SubmitComplainView = ISubmitComplainContract.ISubmitComplainView
