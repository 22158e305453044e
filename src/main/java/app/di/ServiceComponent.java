package app.di;

import app.service.ListenerMarker;
import app.service.MessageMarker;
import app.service.PerformTarget;
import app.service.ServiceEntryPoint;
import app.service.ServiceHandler;
import app.service.ServicePerformMarker;

public final class ServiceComponent implements P5.h_2, R5.a, ServiceEntryPoint, MessageMarker, ServicePerformMarker, ServiceHandler, ListenerMarker, PerformTarget {

    public final ApplicationComponent applicationComponent;

    public final ServiceComponent self = this;

    /**
     * providerHolder is accepted but never stored; only applicationComponent is kept.
     */
    public ServiceComponent(ApplicationComponent applicationComponent, ProviderHolder providerHolder) {
        this.applicationComponent = applicationComponent;
    }
}
