package com.billing;

import android.app.Activity;

/**
 * Stand-in for the carrier billing service that MainActivity.JiFei hands a purchase to. The
 * service itself is not part of this project: this one answers every purchase as unpaid.
 */
public class BillingService {

	public interface Listener {
		void onResult(boolean paid);
	}

	public static BillingService service = new BillingService();

	public void pay(Activity activity, String name, String price, String payCode, String orderId, Listener listener) {
		listener.onResult(false);
	}
}
