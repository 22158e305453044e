package app.storage;

import java.util.List;

import remote.dto.models.ScabServiceModel;

/** The services list's answer: the driver's services as the backend gave them (an empty list while a load starts). */
public final class ServicesLoaded extends ServicesState {
    public final List<ScabServiceModel> services;

    public ServicesLoaded(List<ScabServiceModel> services) {
        this.services = services;
    }
}
