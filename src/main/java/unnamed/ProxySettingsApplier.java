/*
 * Applies one settings value to a SubtitleLoader, with the action byte choosing how the value is
 * read and used. Action 0 treats the value as an address text and connects the loader to a
 * PinAddress built from it. Action 1 treats it as a Set and, when the loader's current endpoint is
 * a ChooseSections, marks the loader busy and starts a SourceJob. Any other action treats it as a
 * String of exactly six characters and, when the current endpoint is a PinAddress, marks the
 * loader busy and starts a ResumableAction. If a precondition fails, nothing happens, and every
 * path returns id7.a.
 */
package unnamed;

import java.util.Set;

public final class ProxySettingsApplier implements h42 {
   /**
    * 0 connects to an address, 1 submits a set of choices, and anything else submits a
    * six-character value.
    */
   public final byte action;
   public final SubtitleLoader proxyManager;
   public final x14 settings;

   public ProxySettingsApplier(SubtitleLoader proxyManager, x14 settings, byte action) {
      this.action = action;
      this.proxyManager = proxyManager;
      this.settings = settings;
   }

   @Override
   public final Object a() {
      byte action = this.action;
      id7 unit = id7.a;
      kj6 settings = this.settings;
      switch (action) {
         case 0:
            // The settings value is read again at each use rather than cached in a local variable.
            if (!km6.Q((String) settings.getValue())) {
               String host = km6.l0((String) settings.getValue()).toString();
               Integer parsedPort = sm6.A(km6.g0(km6.c0(km6.W((String) settings.getValue(), "http://"), ':', ""), '/'));
               // Without a parsable port the default 8089 is used.
               int port = parsedPort != null ? parsedPort.intValue() : 8089;
               SubtitleLoader loader = this.proxyManager;
               ks2 pending = loader.pending;
               // Any pending value held by the loader is given null before the new connection is
               // made.
               if (pending != null) {
                  pending.h(null);
               }
               loader.connect(new PinAddress(host, port));
            }
            return unit;
         case 1:
            // An empty set does nothing.
            if (!((Set) settings.getValue()).isEmpty()) {
               Set value = (Set) settings.getValue();
               SubtitleLoader loader = this.proxyManager;
               Endpoint endpoint = loader.currentEndpoint();
               ChooseSections sections;
               // When the current endpoint is not a ChooseSections, the set is dropped without
               // marking the loader busy.
               if (endpoint instanceof ChooseSections) {
                  sections = (ChooseSections) endpoint;
               } else {
                  sections = null;
               }
               if (sections != null) {
                  loader.setBusy(true);
                  dr7.N(el7.a(loader), null, null, new SourceJob(sections, loader, value, null, (byte) 17), 3);
               }
            }
            return unit;
         default:
            // Only exactly six characters are accepted; for example, a five- or seven-character
            // value is ignored.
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
                  // Busy is set before the job is launched, so the flag is already on when the job
                  // starts.
                  loader.setBusy(true);
                  dr7.N(el7.a(loader), null, null, new ResumableAction(loader, address, value, null, (byte) 28), 3);
               }
            }
            return unit;
      }
   }
}
