/*
 * Spring service for Solicitud records offering only the five CRUD operations, each forwarded to
 * the injected SolicitudDao with its result returned as is.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.SolicitudDao;
import pe.edu.rentanor.pspsoft.model.Solicitud;

@Service
public class SolicitudService {
    @Autowired
    private SolicitudDao daoSolicitud;
    public List<Solicitud> getAll(){return daoSolicitud.getAll();}
    public Solicitud get(int id){return daoSolicitud.get(id);}
    public Solicitud insert(Solicitud solicitud){return daoSolicitud.insert(solicitud);}
    public Solicitud update(Solicitud solicitud){return daoSolicitud.update(solicitud);}
    /**
     * Returns the DAO's boolean outcome without further handling.
     */
    public boolean delete(int id){return daoSolicitud.delete(id);}
}
