/*
 * Spring service that delegates Especialidad CRUD to EspecialidadDao, along with queries scoped to
 * a Facultad: its coordinator Persona list, the Especialidad entries without a coordinator, and
 * those belonging to it. It also forwards coordinator assignment and the getPromedioNotas query,
 * whose rows come back as maps.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.EspecialidadDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;

@Service
public class EspecialidadService {

    @Autowired
    private EspecialidadDao daoEspecialidad;

    public List<Especialidad> getAll(){
        return daoEspecialidad.getAll();
    }

    public Especialidad get(int id){
        return daoEspecialidad.get(id);
    }

    public Especialidad insert(Especialidad especialidad){
        return daoEspecialidad.insert(especialidad);
    }

    public Especialidad update(Especialidad especialidad){
        return daoEspecialidad.update(especialidad);
    }

    public boolean delete(int id){
        return daoEspecialidad.delete(id);
    }

    public List<Persona> listCoordinadores(Facultad facultad){
        return daoEspecialidad.listCoordinadores(facultad);
    }

    public List<Especialidad> listEspecialidadSinCoordinador(Facultad facultad){
        return daoEspecialidad.listEspecialidadSinCoordinador(facultad);
    }

    /**
     * Returns the Persona that the DAO gives back. Any saving of the link between Especialidad and
     * coordinator happens inside the DAO.
     */
    public Persona asignarCoordinador(Especialidad especialidad, Persona coordinador){
        return daoEspecialidad.asignarCoordinador(especialidad, coordinador);
    }

    /**
     * Rows arrive as untyped maps built by the DAO. Their keys and value types are whatever the
     * DAO puts in, and this layer does no conversion.
     */
    public List<Map<String, Object>> getPromedioNotas(Especialidad especialidad){
        return daoEspecialidad.getPromedioNotas(especialidad);
    }

    public List<Especialidad> listByFacultad(Facultad facultad){
        return daoEspecialidad.listByFacultad(facultad);
    }
}
