/*
 * Gives each screen's view interface a short name in this package by typealias, so screens and
 * presenters can import it without naming the contract. An alias makes no new type: implementing
 * AddRequestView is implementing IAddRequestContract.IAddRequestView. Renaming a nested interface
 * in a contract breaks its alias here, and every file importing the alias.
 */
package com.lanlador.myriadcampuses.contract.view

/*
 * The screens' view interfaces under the names the screens and presenters import; each is the
 * nested view of its mvp.contract contract.
 */

typealias AddBankCardInfoView = com.lanlador.myriadcampuses.mvp.contract.IAddBankCardInfoContract.IAddBankCardInfoView
typealias AddRequestView = com.lanlador.myriadcampuses.mvp.contract.IAddRequestContract.IAddRequestView
typealias AppManageView = com.lanlador.myriadcampuses.mvp.contract.IAppManageContract.IAppManageView
typealias BillView = com.lanlador.myriadcampuses.mvp.contract.IBillContract.IBillView
typealias BillDetailView = com.lanlador.myriadcampuses.mvp.contract.IBillDetailContract.IBillDetailView
typealias BindView = com.lanlador.myriadcampuses.mvp.contract.IBindContract.IBindView
typealias BussBackView = com.lanlador.myriadcampuses.mvp.contract.IBussBackContract.IBussBackView
typealias ChangeTelView = com.lanlador.myriadcampuses.mvp.contract.IChangeTelContract.IChangeTelView
typealias ClosePayView = com.lanlador.myriadcampuses.mvp.contract.IClosePayContract.IClosePayView
typealias CodePayView = com.lanlador.myriadcampuses.mvp.contract.ICodePayContract.ICodePayView
typealias EatRequestView = com.lanlador.myriadcampuses.mvp.contract.IEatRequestContract.IEatRequestView
typealias GuideView = com.lanlador.myriadcampuses.mvp.contract.IGuideContract.IGuideView
typealias HistoryStateView = com.lanlador.myriadcampuses.mvp.contract.IHistoryStateContract.IHistoryStateView
typealias InputBankInfoView = com.lanlador.myriadcampuses.mvp.contract.IInputBankInfoContract.IInputBankInfoView
typealias LoginView = com.lanlador.myriadcampuses.mvp.contract.ILoginContract.ILoginView
/**
 * Main2View and MainView point at two separate contracts. This MainView is not the interface of
 * the same name in core.view, so a file needing both must qualify one of them or import it under
 * another name.
 */
typealias Main2View = com.lanlador.myriadcampuses.mvp.contract.IMain2Contract.IMain2View
typealias MainView = com.lanlador.myriadcampuses.mvp.contract.IMainContract.IMainView
typealias MyWalletView = com.lanlador.myriadcampuses.mvp.contract.IMyWalletContract.IMyWalletView
typealias OrderDesView = com.lanlador.myriadcampuses.mvp.contract.IOrderDesContract.IOrderDesView
typealias OrdersView = com.lanlador.myriadcampuses.mvp.contract.IOrdersContract.IOrdersView
typealias PendingView = com.lanlador.myriadcampuses.mvp.contract.IPendingContract.IPendingView
typealias PendingDesView = com.lanlador.myriadcampuses.mvp.contract.IPendingDesContract.IPendingDesView
typealias RechargeView = com.lanlador.myriadcampuses.mvp.contract.IRechargeContract.IRechargeView
typealias RefundApplyView = com.lanlador.myriadcampuses.mvp.contract.IRefundApplyContract.IRefundApplyView
typealias RefundingView = com.lanlador.myriadcampuses.mvp.contract.IRefundingContract.IRefundingView
typealias RegisterView = com.lanlador.myriadcampuses.mvp.contract.IRegisterContract.IRegisterView
typealias RequestDesView = com.lanlador.myriadcampuses.mvp.contract.IRequestDesContract.IRequestDesView
typealias ResetPwdView = com.lanlador.myriadcampuses.mvp.contract.IResetPwdContract.IResetPwdView
typealias SendCodeView = com.lanlador.myriadcampuses.mvp.contract.ISendCodeContract.ISendCodeView
typealias SetPayPwdView = com.lanlador.myriadcampuses.mvp.contract.ISetPayPwdContract.ISetPayPwdView
typealias SettingView = com.lanlador.myriadcampuses.mvp.contract.ISettingContract.ISettingView
typealias ShopsView = com.lanlador.myriadcampuses.mvp.contract.IShopsContract.IShopsView
typealias TicketView = com.lanlador.myriadcampuses.mvp.contract.ITicketContract.ITicketView
typealias TicketDesView = com.lanlador.myriadcampuses.mvp.contract.ITicketDesContract.ITicketDesView
typealias ToPayView = com.lanlador.myriadcampuses.mvp.contract.IToPayContract.IToPayView
typealias TransactionDetailView = com.lanlador.myriadcampuses.mvp.contract.ITransactionDetailContract.ITransactionDetailView
typealias WithDrawView = com.lanlador.myriadcampuses.mvp.contract.IWithDrawContract.IWithDrawView
/**
 * WithDrawRecordView and IWithDrawRecordView below resolve to the same type, so code may use
 * either name interchangeably.
 */
typealias WithDrawRecordView = com.lanlador.myriadcampuses.mvp.contract.IWithDrawRecordContract.IWithDrawRecordView

/**
 * Keeps the nested interface's own I-prefixed name available from this package as well.
 */
typealias IWithDrawRecordView = com.lanlador.myriadcampuses.mvp.contract.IWithDrawRecordContract.IWithDrawRecordView
