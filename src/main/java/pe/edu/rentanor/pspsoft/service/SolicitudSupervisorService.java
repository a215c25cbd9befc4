/*
 * Spring service for SolicitudSupervisor exposing two operations, a list by Especialidad and an
 * insert, both forwarded to the injected SolicitudSupervisorDao.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.SolicitudSupervisorDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.SolicitudSupervisor;

@Service
public class SolicitudSupervisorService {
    @Autowired
    private SolicitudSupervisorDao daoSolicitud;

    /**
     * Both methods return the DAO's result directly; this service offers no get, update or delete.
     */
    public List<SolicitudSupervisor> listBySeccion(Especialidad especialidad){return daoSolicitud.listBySeccion(especialidad);}
    public SolicitudSupervisor insert(SolicitudSupervisor solicitud){return daoSolicitud.insert(solicitud);}
}
