package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Applies a changed setting to the loader. Function1 0 takes a host string, 1 a set of sections, and
 * any other value a 6-character PIN.
 */
public final class ProxySettingsApplier implements Function0 {
   public final byte action;
   public final SubtitleLoader proxyManager;
   public final MutableState settings;

   public ProxySettingsApplier(SubtitleLoader proxyManager, MutableState settings, byte action) {
      this.action = action;
      this.proxyManager = proxyManager;
      this.settings = settings;
   }

   @Override
   public final Object invoke() {
      byte action = this.action;
      Unit unit = Unit.INSTANCE;
      kj6 settings = this.settings;
      switch (action) {
         case 0:
            if (!StringsKt.isBlank((String) settings.getValue())) {
               String host = kotlin.text.StringsKt.trim((String) settings.getValue()).toString();
               Integer parsedPort = sm6.A(km6.g0(km6.c0(km6.W((String) settings.getValue(), "http://"), ':', ""), '/'));
               // Without a parsable port the default 8089 is used.
               int port = parsedPort != null ? parsedPort.intValue() : 8089;
               SubtitleLoader loader = this.proxyManager;
               ks2 pending = loader.pending;
               // Any pending job is handed h(null) before the new connect is started.
               if (pending != null) {
                  pending.h(null);
               }
               loader.connect(new PinAddress(host, port));
            }
            return unit;
         case 1:
            // An empty selection does nothing. The sections are sent only while the current
            // endpoint is ChooseSections.
            if (!((Set) settings.getValue()).isEmpty()) {
               Set value = (Set) settings.getValue();
               SubtitleLoader loader = this.proxyManager;
               Endpoint endpoint = loader.currentEndpoint();
               ChooseSections sections;
               if (endpoint instanceof ChooseSections) {
                  sections = (ChooseSections) endpoint;
               } else {
                  sections = null;
               }
               if (sections != null) {
                  // The busy flag is set before the job is launched, so the UI reflects it
                  // immediately.
                  loader.setBusy(true);
                  kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loader), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceJob(sections, loader, value, null, (byte) 17));
               }
            }
            return unit;
         default:
            // Only input exactly 6 characters long is submitted. It is sent only while the current
            // endpoint is a PinAddress.
            if (((String) settings.getValue()).length() == 6) {
               String value = (String) settings.getValue();
               SubtitleLoader loader = this.proxyManager;
               Endpoint endpoint = loader.currentEndpoint();
               PinAddress address;
               if (endpoint instanceof PinAddress) {
                  address = (PinAddress) endpoint;
               } else {
                  address = null;
               }
               if (address != null) {
                  loader.setBusy(true);
                  kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loader), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumableAction(loader, address, value, null, (byte) 28));
               }
            }
            return unit;
      }
   }
}
