/*
 * Spring service that delegates ArchPSPAlumno handling to ArchPSPAlumnoDao: listing, lookup,
 * insert, update, listing by alumno Persona, and attaching an uploaded file to a record. It offers
 * no delete.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.dao.ArchPSPAlumnoDao;
import pe.edu.rentanor.pspsoft.model.ArchPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;

@Service
public class ArchPSPAlumnoService {

    @Autowired
    private ArchPSPAlumnoDao daoArchivoAlumno;

    public List<ArchPSPAlumno> getAll(){
        return daoArchivoAlumno.getAll();
    }

    public ArchPSPAlumno get(int id){
        return daoArchivoAlumno.get(id);
    }

    public ArchPSPAlumno insert(ArchPSPAlumno archivo){
        return daoArchivoAlumno.insert(archivo);
    }

    public ArchPSPAlumno update(ArchPSPAlumno archivo){
        return daoArchivoAlumno.update(archivo);
    }

    public List<ArchPSPAlumno> listByAlumno(Persona alumno){
        return daoArchivoAlumno.listByAlumno(alumno);
    }

    /**
     * Hands the record id and the multipart file to the DAO and returns the String it produces.
     * Any storing or naming of the file happens in the DAO, not in this method.
     */
    public String uploadFile(int id, MultipartFile file) {
        return daoArchivoAlumno.uploadFile(id, file);
    }
}
