/*
 * Adapts View.OnClickListener so one ClickCallback gets each view's fixed id and the view, letting
 * a single callback serve many views.
 */
package app.ui.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
  
  public final ClickCallback callback;

  public final int id;
  
  public ClickForwarder(ClickCallback callback, int id) {
    this.callback = callback;
    this.id = id;
  }
  
  @Override
  public void onClick(View v) {
    callback.onViewClicked(id, v);
  }
  
  public interface ClickCallback {
    void onViewClicked(int id, View v);
  }
}
