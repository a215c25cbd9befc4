/*
 * Persists ArchPSPAlumno records and stores uploaded file contents in them as Base64 text. It uses
 * an injected EntityManager, and this class imports Spring's @Transactional, which applies to all
 * of its public methods, uploadFile included. update works as an upsert: when the id is found it
 * overwrites every field, and when it is not found it falls back to insert. uploadFile fills only
 * the name and contents of a row that already exists. Failures are caught, and the message is
 * printed to standard output or standard error. The method then returns null, or returns the
 * string "fallido" in the case of uploadFile.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.Base64;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.dao.ArchPSPAlumnoDao;
import pe.edu.rentanor.pspsoft.model.ArchPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;

@Transactional
@Repository
public class ArchPSPAlumnoDaoImp implements ArchPSPAlumnoDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<ArchPSPAlumno> getAll() {
        List<ArchPSPAlumno> list = null;
        try {
            String hql = "from ArchPSPAlumno";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public ArchPSPAlumno get(int id) {
        ArchPSPAlumno result = null;
        try {
            result = entityManager.find(ArchPSPAlumno.class, id);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public ArchPSPAlumno insert(ArchPSPAlumno archivo) {
        ArchPSPAlumno result = null;
        try {
            // The returned value is the managed copy that merge produces. The argument itself does
            // not become managed.
            result = entityManager.merge(archivo);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public ArchPSPAlumno update(ArchPSPAlumno archivo) {
        ArchPSPAlumno result = null;
        try {
            // Unlike the other DAOs, this update copies every field without null checks, so a null
            // in the argument clears the stored value. When get finds no row, the argument is
            // passed to insert, and merge then creates a new row.
            ArchPSPAlumno nuevo = this.get(archivo.getId());
            if (nuevo != null) {
                nuevo.setActividadAlumno(archivo.getActividadAlumno());
                nuevo.setArchivoPSP(archivo.getArchivoPSP());
                nuevo.setProcesopspalumno(archivo.getProcesopspalumno());
                nuevo.setNombre(archivo.getNombre());
                nuevo.setContenido_b64(archivo.getContenido_b64());
                nuevo.setObservacion(archivo.getObservacion());
                nuevo.setNota(archivo.getNota());
                result = entityManager.merge(nuevo);
            } else {
                result = this.insert(archivo);
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<ArchPSPAlumno> listByAlumno(Persona alumno) {
        List<ArchPSPAlumno> list = null;
        try {
            // The filter follows procesopspalumno to its alumno and compares it with the person's
            // id. For example, id 12 produces "... arc.procesopspalumno.alumno = 12". Errors from
            // this method go to standard error.
            String hql = new StringBuilder("from ArchPSPAlumno arc where arc.procesopspalumno.alumno = ")
                    .append(alumno.getId()).toString();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
        }
        return list;
    }

    //subida de archivos

    @Override
    public String uploadFile(int id, MultipartFile file) {
        // The method reports its outcome as a string: "exito" once the merge succeeds, and
        // "fallido" when the row is missing, the file bytes cannot be read or the merge throws.
        String result = "fallido";
        try {
            ArchPSPAlumno archivo = entityManager.find(ArchPSPAlumno.class, id);
            // Base64 turns every 3 bytes of input into 4 characters, so a 300-byte upload is
            // stored as a 400-character string.
            archivo.setContenido_b64(Base64.getEncoder().encodeToString(file.getBytes()));
            archivo.setNombre(file.getOriginalFilename());
            entityManager.merge(archivo);
            result = "exito";
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
        }
        return result;
    }

}
